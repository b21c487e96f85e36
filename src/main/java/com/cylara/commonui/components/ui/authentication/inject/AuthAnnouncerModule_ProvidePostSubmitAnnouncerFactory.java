/*
 * Builds a PostSubmitAnnouncer through AuthAnnouncerModule, giving it a ResourceProvider taken
 * from dependencyProvider when get runs. The static providePostSubmitAnnouncer takes the
 * ResourceProvider directly and applies the same null check, so both paths give the same kind of
 * result.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;

import javax.inject.Provider;

import app.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory implements Factory<PostSubmitAnnouncer> {
  private final AuthAnnouncerModule module;

  /**
   * Resolved only inside get, once per call, and never in the constructor.
   */
  private final Provider<ResourceProvider> dependencyProvider;

  public AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory(AuthAnnouncerModule module,
      Provider<ResourceProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PostSubmitAnnouncer get() {
    return providePostSubmitAnnouncer(module, dependencyProvider.get());
  }

  public static AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory create(
      AuthAnnouncerModule module, Provider<ResourceProvider> dependencyProvider) {
    return new AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory(module, dependencyProvider);
  }

  public static PostSubmitAnnouncer providePostSubmitAnnouncer(AuthAnnouncerModule instance,
      ResourceProvider dependency) {
    // checkNotNull throws a NullPointerException on a null from the module, so callers get either
    // a usable announcer or an exception.
    return Preconditions.checkNotNull(instance.providePostSubmitAnnouncer(dependency));
  }
}
