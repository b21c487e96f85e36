/*
 * Example: record("Home", "onResume") logs "[Home] onResume" at verbose level under "Lifecycle".
 */
package platform

import logging.Logger

/** Logs lifecycle steps of the app's components. */
object LifecycleTrace {
    @JvmStatic
    fun record(component: String, step: String) = Logger.verbose("Lifecycle", "[%s] %s", component, step)
}
