/*
 * Wires the Peacock feature's object graph with Dagger. The builder collects a
 * PeacockFeatureModule and a PeacockFeatureDependencies, and the component turns them into a chain
 * of providers that ends in a PeacockViewModel provider. The module supplies analytics, router and
 * interactor, while the dependencies object supplies the DataManager and InteractorService that
 * the interactor needs. Callers reach the graph only through viewModelFactory, which hands a
 * one-entry map from view model class to provider to ViewModelFactory.
 */
package com.cylara.commonui.components.ui.peacock;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.cylara.commonui.components.ui.peacock.analytics.PeacockAnalytics;
import com.cylara.commonui.components.ui.peacock.interactor.PeacockInteractor;
import com.cylara.commonui.components.ui.peacock.router.PeacockRouter;
import com.cylara.commonui.components.ui.peacock.viewmodel.PeacockViewModel;
import com.cylara.commonui.components.ui.peacock.viewmodel.PeacockViewModel_Factory;

import java.util.Map;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import nd.ViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerPeacockFeatureComponent {

    /**
     * Returns a fresh builder on each call, and both setModule and setDependencies must be called
     * on it before build, or build fails its requirement checks.
     */
    public static PeacockFeatureComponent.Builder builder() {
        return new Builder();
    }

    /**
     * None of these providers is wrapped in a caching provider here, so each get() on
     * viewModelProvider asks the factories again down the chain.
     */
    private static final class PeacockFeatureComponentImpl implements PeacockFeatureComponent {
        private final PeacockFeatureComponentImpl self = this;
        private Provider<PeacockAnalytics> analyticsProvider;
        private Provider<PeacockRouter> routerProvider;
        private Provider<DataManager> dataManagerProvider;
        private Provider<InteractorService> schedulerProvider;
        private Provider<PeacockInteractor> interactorProvider;
        private Provider<PeacockViewModel> viewModelProvider;


        private PeacockFeatureComponentImpl(PeacockFeatureModule peacockFeatureModuleParam, PeacockFeatureDependencies peacockFeatureDependenciesParam) {


            initialize(peacockFeatureModuleParam, peacockFeatureDependenciesParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PeacockFeatureModule peacockFeatureModuleParam, final PeacockFeatureDependencies peacockFeatureDependenciesParam) {
            this.analyticsProvider = PeacockFeatureModule_ProvidePeacockAnalyticsFactory.create(peacockFeatureModuleParam);
            this.routerProvider = PeacockFeatureModule_ProvidePeacockRouterFactory.create(peacockFeatureModuleParam);
            // These two adapters read PeacockFeatureDependencies on every get() rather than once
            // here, so the values come from the dependencies object at the moment of use.
            this.dataManagerProvider = new GetDataManagerProvider(peacockFeatureDependenciesParam);
            this.schedulerProvider = new GetSchedulerProviderProvider(peacockFeatureDependenciesParam);
            this.interactorProvider = PeacockFeatureModule_ProvidePeacockInteractorFactory.create(peacockFeatureModuleParam, this.dataManagerProvider, this.schedulerProvider);
            this.viewModelProvider = PeacockViewModel_Factory.create(this.analyticsProvider, this.routerProvider, this.interactorProvider);
        }

        @Override
        public ViewModelFactory viewModelFactory() {
            // A new ViewModelFactory and a new map are built on every call; nothing is cached on
            // the component.
            return new ViewModelFactory(viewModelMap());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The raw cast widens Provider<PeacockViewModel> to Provider<ViewModel> to fit the
            // map's value type, and the key PeacockViewModel.class is what the factory looks up
            // when that class is requested.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PeacockViewModel.class, (Provider) viewModelProvider);
        }

        /**
         * Adapts getDataManager to Provider, and get() throws through Dagger's
         * checkNotNullFromComponent if the dependencies return null.
         */
        private static final class GetDataManagerProvider implements Provider<DataManager> {
            private final PeacockFeatureDependencies peacockFeatureDependencies;

            GetDataManagerProvider(PeacockFeatureDependencies peacockFeatureDependenciesParam) {
                this.peacockFeatureDependencies = peacockFeatureDependenciesParam;
            }

            @Override
            public DataManager get() {
                return Preconditions.checkNotNullFromComponent(peacockFeatureDependencies.getDataManager());
            }
        }

        /**
         * Same adapter pattern for getSchedulerProvider, with the same null rejection on each
         * get().
         */
        private static final class GetSchedulerProviderProvider implements Provider<InteractorService> {
            private final PeacockFeatureDependencies peacockFeatureDependencies;

            GetSchedulerProviderProvider(PeacockFeatureDependencies peacockFeatureDependenciesParam) {
                this.peacockFeatureDependencies = peacockFeatureDependenciesParam;
            }

            @Override
            public InteractorService get() {
                return Preconditions.checkNotNullFromComponent(peacockFeatureDependencies.getSchedulerProvider());
            }
        }
    }

    /**
     * Both setters reject null immediately, and build reports whichever required piece was never
     * set.
     */
    private static final class Builder implements PeacockFeatureComponent.Builder {
        private PeacockFeatureModule peacockFeatureModule;

        private PeacockFeatureDependencies peacockFeatureDependencies;

        @Override
        public PeacockFeatureComponent build() {
            Preconditions.checkBuilderRequirement(peacockFeatureModule, PeacockFeatureModule.class);
            Preconditions.checkBuilderRequirement(peacockFeatureDependencies, PeacockFeatureDependencies.class);
            return new PeacockFeatureComponentImpl(peacockFeatureModule, peacockFeatureDependencies);
        }

        @Override
        public Builder setDependencies(PeacockFeatureDependencies depsIn) {
            peacockFeatureDependencies = Preconditions.checkNotNull(depsIn);
            return this;
        }

        @Override
        public Builder setModule(PeacockFeatureModule moduleIn) {
            peacockFeatureModule = Preconditions.checkNotNull(moduleIn);
            return this;
        }
    }
}
