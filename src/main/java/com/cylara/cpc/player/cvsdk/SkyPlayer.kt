package com.cylara.cpc.player.cvsdk

import com.cylara.cpc.core.module.Module
import com.cylara.cpc.player.CPCPlayer

/** The player module of the Sky core video SDK (CVSDK). */
abstract class SkyPlayer : CPCPlayer, Module
