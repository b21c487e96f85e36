/*
 * Takes the app component from the application context and casts it to whatever dependencies type
 * a feature asks for. A wrong application class or a missing interface throws ClassCastException.
 */
package xd

import android.content.Context
import com.cylara.commonapp.di.app.AppComponentProvider

/**
 * Finds a feature's dependencies in the app component of the application a context runs in: the
 * app component implements each feature's dependencies interface.
 */
class ComponentLocator private constructor(private val appComponent: Any) {

    fun <T> getDependencies(type: Class<T>): T = type.cast(appComponent)

    companion object {
        @JvmStatic
        fun from(context: Context): ComponentLocator =
            ComponentLocator((context.applicationContext as AppComponentProvider).appComponent)
    }
}
