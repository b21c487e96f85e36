/*
 * Supplies the LivePlayerEventsSubject from
 * LivePlayerFragmentModule.provideLivePlayerEventsSubject, which needs no inputs, and rejects a
 * null result.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory implements Factory<LivePlayerEventsSubject> {
  private final LivePlayerFragmentModule module;

  public LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory(
      LivePlayerFragmentModule module) {
    this.module = module;
  }

  @Override
  public LivePlayerEventsSubject get() {
    // The content-load factory in this package takes a LivePlayerEventsSubject provider as input.
    // This factory does not store the subject, so whether the two share one instance depends on
    // the module or on scoping around this factory.
    return provideLivePlayerEventsSubject(module);
  }

  public static LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory create(
      LivePlayerFragmentModule module) {
    return new LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory(module);
  }

  public static LivePlayerEventsSubject provideLivePlayerEventsSubject(
      LivePlayerFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivePlayerEventsSubject());
  }
}
