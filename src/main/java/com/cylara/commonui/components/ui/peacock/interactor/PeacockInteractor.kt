package com.cylara.commonui.components.ui.peacock.interactor

import core.Interactor

/**
 * The Peacock notification's data access.
 */
interface PeacockInteractor : Interactor
