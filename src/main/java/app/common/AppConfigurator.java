/*
 * Stores the given AppConfig in the application's appConfig field, replacing any value it already
 * held.
 */
package app.common;

import com.cylara.commonui.CommonApplication;

import com.cylara.logic.dataaccess.config.AppConfig;

public final class AppConfigurator {
  public static void installConfig(CommonApplication application, AppConfig appConfig) {
    application.appConfig = appConfig;
  }
}
