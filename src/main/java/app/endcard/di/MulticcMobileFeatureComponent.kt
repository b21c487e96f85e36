/*
 * Declares the builder that takes the app's component dependencies and the factory the built
 * component hands out.
 */
package app.endcard.di

import di.FeatureComponent
import la.ComponentDependencies
import nd.ViewModelFactory

/**
 * The track chooser's feature component: built from the app's component dependencies, it supplies
 * the factory of the chooser's view model.
 */
interface MulticcMobileFeatureComponent : FeatureComponent {
    interface Builder {
        fun componentDependencies(componentDependencies: ComponentDependencies): Builder
        fun build(): MulticcMobileFeatureComponent
    }

    /**
     * The Dagger implementation returns a new factory on every call.
     */
    fun viewModelFactory(): ViewModelFactory
}
