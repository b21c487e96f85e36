package com.cylara.cpc.player.ottchromecast

import com.cylara.cpc.core.module.Module
import com.cylara.cpc.player.CPCPlayer

/** The player module that plays on a Chromecast receiver (OTT receiver app). */
abstract class OTTCastPlayer : CPCPlayer, Module
