/*
 * Dagger factory yielding a new DeviceViewModel on each get(), built from whatever DeviceInfo the
 * provider returns at that moment. provide can be called directly with a DeviceInfo already in
 * hand.
 */
package providers.factory;

import dagger.internal.Factory;
import device.DeviceInfo;
import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<DeviceViewModel> {
  private final Provider<DeviceInfo> provider;

  public ViewModelProviderFactory(Provider<DeviceInfo> provider) {
    this.provider = provider;
  }

  public static ViewModelProviderFactory create(Provider<DeviceInfo> provider) {
    return new ViewModelProviderFactory(provider);
  }

  public static DeviceViewModel provide(DeviceInfo deviceInfo) {
    return new DeviceViewModel(deviceInfo);
  }

  @Override
  public DeviceViewModel get() {
    return provide(provider.get());
  }
}
