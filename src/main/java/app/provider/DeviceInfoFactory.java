/*
 * Supplies DeviceInfo through AppModule.provideDeviceInfo, which returns DeviceInfo.getInstance().
 * Each get() performs that lookup again, and a null result throws NullPointerException.
 */
package app.provider;

import device.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DeviceInfo instances.
 */
public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  public DeviceInfoFactory(AppModule module) {
    this.module = module;
  }

  public static DeviceInfoFactory create(AppModule module) {
    return new DeviceInfoFactory(module);
  }

  public static DeviceInfo provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfo());
  }

  @Override
  public DeviceInfo get() {
    return provideInstance(module);
  }
}
