/*
 * Supplies the LiveGuideEventsSubject by calling
 * LivePlayerFragmentModule.provideLiveGuideEventsSubject, which takes no arguments, and rejects a
 * null result.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory implements Factory<LiveGuideEventsSubject> {
  private final LivePlayerFragmentModule module;

  public LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory(
      LivePlayerFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveGuideEventsSubject get() {
    // This factory does not hold the subject, so each get() calls the module again. Whether
    // callers share one subject depends on the module method or on any scoping wrapped around this
    // factory.
    return provideLiveGuideEventsSubject(module);
  }

  public static LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory create(
      LivePlayerFragmentModule module) {
    return new LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory(module);
  }

  public static LiveGuideEventsSubject provideLiveGuideEventsSubject(
      LivePlayerFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveGuideEventsSubject());
  }
}
