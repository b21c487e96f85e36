/*
 * Component contract that exposes a ViewModelFactory, with a builder that takes optional
 * EndCardDependencies before build(), which may return null.
 */
package endcard

import endcard.EndCardDependencies
import di.BaseComponent
import nd.ViewModelFactory

interface EndCardComponent: BaseComponent {
    fun getViewModelFactory(): ViewModelFactory

    interface Builder {
        fun setEndCardDependencies(endCardDependencies: EndCardDependencies?): Builder?
        fun build(): EndCardComponent?
    }
}
