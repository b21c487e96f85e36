package app.screen

import app.cysanix.CysaNixView
import app.data2.SessionState
import app.ui.viewmodel.ViewModelBase
import di.providers.AuthRepository

/**
 * The content of the phone and tablet view-all screen: its session, the viewer's sign-in state
 * and the navigator for live and upcoming items.
 */
class ScreenModel(
    val session: SessionState,
    val repository: AuthRepository,
    val analytics: CysaNixView
) : ViewModelBase()
