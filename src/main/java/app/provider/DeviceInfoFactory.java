package app.provider;

import device.DeviceInfo;
import zp.c_2;
import zp.f_2;

/**
 * Factory for DeviceInfo instances.
 */
public final class DeviceInfoFactory implements c_2<DeviceInfo> {
  private final AppModule module;

  public DeviceInfoFactory(AppModule module) {
    this.module = module;
  }

  public static DeviceInfoFactory create(AppModule module) {
    return new DeviceInfoFactory(module);
  }

  /**
   * Returns the DeviceInfo singleton through the module.
   */
  public static DeviceInfo provideInstance(AppModule module) {
    return f_2.f(module.provideDeviceInfo());
  }

  @Override
  public DeviceInfo get() {
    return provideInstance(module);
  }
}
