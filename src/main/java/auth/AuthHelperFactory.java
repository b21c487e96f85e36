/*
 * A Dagger factory over one LivePlayerAuthHost module: get() and the static provideCCControl both
 * ask the module for a control on every call, and checkNotNullFromProvides throws at once if the
 * module returns null.
 */
package auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import playerapi.ClosedCaptionControl;

/**
 * Supplies the closed-caption control from LivePlayerAuthHost.provideCCControl.
 */
public final class AuthHelperFactory implements Factory<ClosedCaptionControl> {
  private final LivePlayerAuthHost module;

  public AuthHelperFactory(LivePlayerAuthHost module) {
    this.module = module;
  }

  @Override
  public ClosedCaptionControl get() {
    return provideCCControl(module);
  }

  public static AuthHelperFactory create(LivePlayerAuthHost module) {
    return new AuthHelperFactory(module);
  }

  public static ClosedCaptionControl provideCCControl(LivePlayerAuthHost instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCCControl());
  }
}
