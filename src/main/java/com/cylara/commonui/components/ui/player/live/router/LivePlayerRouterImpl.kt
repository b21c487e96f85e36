package com.cylara.commonui.components.ui.player.live.router

import app.navigation.BaseNavigator

class LivePlayerRouterImpl : BaseNavigator(), LivePlayerRouter
