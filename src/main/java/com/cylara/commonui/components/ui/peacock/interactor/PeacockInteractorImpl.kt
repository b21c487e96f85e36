/*
 * Implements the Peacock interactor entirely through BaseHandler over the data manager and
 * interactor service, adding nothing of its own.
 */
package com.cylara.commonui.components.ui.peacock.interactor

import app.core.BaseHandler
import app.data.DataManager
import service.InteractorService

class PeacockInteractorImpl(
    dataManager: DataManager,
    interactorService: InteractorService,
) : BaseHandler(dataManager, interactorService), PeacockInteractor
