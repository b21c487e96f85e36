/*
 * Factory for OnboardingAnnouncer. get() fetches a ResourceProvider from its provider each time
 * and passes it to the module's createAnnouncer through the static provideAnnouncer.
 * provideAnnouncer is also callable directly, and create() just builds the factory.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.announcer.OnboardingAnnouncer;

import javax.inject.Provider;

import app.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityModule_ProvideCategoryAnnouncerFactory implements Factory<OnboardingAnnouncer> {
    private final OnboardingActivityModule module;
    private final Provider<ResourceProvider> announcerProvider;

    public OnboardingActivityModule_ProvideCategoryAnnouncerFactory(OnboardingActivityModule module,
        Provider<ResourceProvider> announcerProvider) {
        this.module = module;
        this.announcerProvider = announcerProvider;
    }

    @Override
    public OnboardingAnnouncer get() {
        // Each call fetches the resource provider again and yields a new announcer, because
        // createAnnouncer constructs one per call.
        return provideAnnouncer(module, announcerProvider.get());
    }

    public static OnboardingActivityModule_ProvideCategoryAnnouncerFactory create(OnboardingActivityModule module,
        Provider<ResourceProvider> announcerProvider) {
        return new OnboardingActivityModule_ProvideCategoryAnnouncerFactory(module, announcerProvider);
    }

    /** Proxies {@link OnboardingActivityModule#createAnnouncer(ResourceProvider)}. */
    public static OnboardingAnnouncer provideAnnouncer(OnboardingActivityModule instance, ResourceProvider resourceProvider) {
        // A null from the module method is turned into an exception here.
        return Preconditions.checkNotNullFromProvides(instance.createAnnouncer(resourceProvider));
    }
}
