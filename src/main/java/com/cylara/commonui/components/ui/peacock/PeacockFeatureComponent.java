/*
 * Declares the Peacock component contract: a builder that takes a module and dependencies, and a
 * component whose only exposed product is a ViewModelFactory.
 */
package com.cylara.commonui.components.ui.peacock;

import nd.ViewModelFactory;

import feature.BaseFeatureComponent;

public interface PeacockFeatureComponent extends BaseFeatureComponent {

    ViewModelFactory viewModelFactory();

    interface Builder {

        PeacockFeatureComponent.Builder setModule(PeacockFeatureModule moduleIn);

        PeacockFeatureComponent.Builder setDependencies(PeacockFeatureDependencies depsIn);

        PeacockFeatureComponent build();
    }
}
