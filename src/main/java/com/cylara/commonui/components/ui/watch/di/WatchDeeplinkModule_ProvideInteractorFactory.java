package com.cylara.commonui.components.ui.watch.di;

import app.data.DataManager;

import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractor;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds a WatchDeeplinkInteractor through the module's createInteractor, fed by the DataManager
 * from sourceProvider.
 */
public final class WatchDeeplinkModule_ProvideInteractorFactory implements c_2<WatchDeeplinkInteractor> {
  private final WatchDeeplinkModule module;

  private final a_2<DataManager> sourceProvider;

  public WatchDeeplinkModule_ProvideInteractorFactory(WatchDeeplinkModule module,
      a_2<DataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WatchDeeplinkInteractor get() {
    // Each get() reads the provider again and calls createInteractor again.
    return provideInteractor(module, sourceProvider.get());
  }

  public static WatchDeeplinkModule_ProvideInteractorFactory create(WatchDeeplinkModule module,
      a_2<DataManager> sourceProvider) {
    return new WatchDeeplinkModule_ProvideInteractorFactory(module, sourceProvider);
  }

  /**
   * Static form for callers that already hold a DataManager.
   */
  public static WatchDeeplinkInteractor provideInteractor(WatchDeeplinkModule instance,
      DataManager dataManager) {
    return f_2.f(instance.createInteractor(dataManager));
  }
}
