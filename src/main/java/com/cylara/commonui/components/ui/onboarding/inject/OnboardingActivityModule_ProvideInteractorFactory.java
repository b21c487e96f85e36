/*
 * Factory for OnboardingInteractor. get() fetches a DataManager from the first provider and an
 * InteractorService from the second. It hands both to the module's createInteractor through the
 * static provideInteractor, which can also be called directly. create() only builds the factory.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.interactor.OnboardingInteractor;

import javax.inject.Provider;

import app.data.DataManager;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityModule_ProvideInteractorFactory implements Factory<OnboardingInteractor> {
    private final OnboardingActivityModule module;
    /**
     * Supplies the DataManager; the second provider supplies the InteractorService.
     */
    private final Provider<DataManager> firstDependencyProvider;
    private final Provider<InteractorService> secondDependencyProvider;

    public OnboardingActivityModule_ProvideInteractorFactory(OnboardingActivityModule module,
        Provider<DataManager> firstDependencyProvider, Provider<InteractorService> secondDependencyProvider) {
        this.module = module;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    @Override
    public OnboardingInteractor get() {
        // The two provider values go in in the order createInteractor expects, DataManager first.
        // Each call builds a new interactor.
        return provideInteractor(
                module, firstDependencyProvider.get(), secondDependencyProvider.get());
    }

    public static OnboardingActivityModule_ProvideInteractorFactory create(OnboardingActivityModule module,
        Provider<DataManager> firstDependencyProvider,
        Provider<InteractorService> secondDependencyProvider) {
        return new OnboardingActivityModule_ProvideInteractorFactory(module, firstDependencyProvider, secondDependencyProvider);
    }

    /** Proxies {@link OnboardingActivityModule#createInteractor(DataManager, InteractorService)}. */
    public static OnboardingInteractor provideInteractor(OnboardingActivityModule instance, DataManager dataManager, InteractorService interactorService) {
        // Throws rather than returning null when the module method yields null.
        return Preconditions.checkNotNullFromProvides(instance.createInteractor(dataManager, interactorService));
    }
}
