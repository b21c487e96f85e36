/*
 * Dagger factory for PeacockInteractor. On each get() it first pulls a DataManager and an
 * InteractorService from its two providers, then passes both to the module's
 * providePeacockInteractor and rejects a null result. Because the providers are read on every
 * call, each interactor receives whatever they return at that moment, and no instance is kept
 * here.
 */
package com.cylara.commonui.components.ui.peacock;

import com.cylara.commonui.components.ui.peacock.interactor.PeacockInteractor;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeacockFeatureModule_ProvidePeacockInteractorFactory implements Factory<PeacockInteractor> {
    private final PeacockFeatureModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<InteractorService> schedulerProvider;

    public PeacockFeatureModule_ProvidePeacockInteractorFactory(
            PeacockFeatureModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PeacockFeatureModule_ProvidePeacockInteractorFactory create(PeacockFeatureModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> schedulerProvider) {
        return new PeacockFeatureModule_ProvidePeacockInteractorFactory(
                module, dataManagerProvider, schedulerProvider);
    }

    /**
     * This static path lets callers that already hold the two values build an interactor without
     * going through providers, and the same null check applies.
     */
    public static PeacockInteractor provideInteractor(PeacockFeatureModule module, DataManager dataManager, InteractorService scheduler) {
        return Preconditions.checkNotNullFromProvides(module.providePeacockInteractor(dataManager, scheduler));
    }

    @Override
    public PeacockInteractor get() {
        // The data manager provider is read before the scheduler provider, so if the data manager
        // provider throws, the scheduler is never requested.
        return provideInteractor(module, dataManagerProvider.get(), schedulerProvider.get());
    }
}
