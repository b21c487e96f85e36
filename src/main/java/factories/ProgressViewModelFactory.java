/*
 * Returns a new ProgressViewModel on each get(). The factory itself needs no dependencies, so one
 * shared instance is created through a holder class on the first getInstance() call.
 */
package factories;

import dagger.internal.Factory;

public final class ProgressViewModelFactory implements Factory<ProgressViewModel> {
  private static final class InstanceHolder {
    private static final ProgressViewModelFactory instance = new ProgressViewModelFactory();
  }

  public static ProgressViewModelFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ProgressViewModel newInstance() {
    return new ProgressViewModel();
  }

  @Override
  public ProgressViewModel get() {
    return newInstance();
  }
}
