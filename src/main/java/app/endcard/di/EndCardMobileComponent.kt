/*
 * Declares the dependency graph for the mobile end card feature: a builder takes
 * EndCardDependencies, and the built component supplies a ViewModelFactory.
 */
package app.endcard.di

import endcard.EndCardDependencies
import di.FeatureComponent
import nd.ViewModelFactory

internal interface EndCardMobileComponent : FeatureComponent {
    interface Builder {
        fun dependencies(dependencies: EndCardDependencies): Builder
        fun build(): EndCardMobileComponent
    }

    fun endCardFeature(): ViewModelFactory
}
