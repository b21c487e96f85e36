/*
 * Base for view models that hold an interactor, a Navigator-typed repository and analytics params,
 * and that report failures through a LiveData of VideoErrorViewModel. showError and
 * showErrorMessage clear the loading flag, wrap the throwable, subscribe to its retry events and
 * publish it. A retry hides that error and calls the subclass's loadData. All Rx subscriptions
 * share one CompositeDisposable, which dispose() clears.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import core.Interactor;
import app.cta.CtaErrorModel;
import app.cta.VideoErrorViewModel;
import app.navigation.Navigator;
import logging.Logger;
import tracking.BaseAnalytics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public abstract class BaseViewModel<
  R extends Navigator,
  I extends Interactor,
  A extends BaseAnalytics>
    extends ViewModelBase {
  private final I interactor;
  private final R repository;
  private final A params;

  @Deprecated
  private ObservableBoolean loading = new ObservableBoolean(false);
  private MutableLiveData<VideoErrorViewModel> errorLiveData = new MutableLiveData<>();
  private CompositeDisposable disposables = new CompositeDisposable();

  public BaseViewModel(I interactor, R repository, A params) {
    this.interactor = interactor;
    this.repository = repository;
    this.params = params;
  }

  public abstract void bindData();
  protected abstract void loadData();

  /**
   * The current error is hidden before loadData runs, so the old error view is not left showing
   * during the new load.
   */
  private void onRetry() {
    setLoading(false);
    dismissError();
    loadData();
  }

  // Reloads the data whenever the shown error emits a retry event
  private void subscribeToRetry(final VideoErrorViewModel viewModel) {
    // Each shown error adds one more subscription to disposables, and these are released only when
    // dispose() clears the container.
    disposables.add(viewModel.getRetryEvents().subscribe(
        new Consumer<Object>() {
          @Override
          public void accept(Object v) {
            onRetry();
          }
        })
    );
  }

  protected void showError(final Throwable throwable, Object tag, final CtaErrorModel model) {
    Logger.log("BaseViewModel", "Displaying Error: %s" + throwable.toString());
    setLoading(false);

    final VideoErrorViewModel viewModel =
            new VideoErrorViewModel(throwable, tag, model);
    subscribeToRetry(viewModel);
    // MutableLiveData.setValue must run on the main thread, so both showError variants must be
    // called there.
    errorLiveData.setValue(viewModel);
  }

  protected void showErrorMessage(final Throwable throwable,
                                  Object tag) {
    Logger.logError("BaseViewModel", throwable, "Displaying Error: %s",
        throwable.toString());
    setLoading(false);

    final VideoErrorViewModel viewModel =
            new VideoErrorViewModel(throwable, tag);
    subscribeToRetry(viewModel);
    errorLiveData.setValue(viewModel);
  }

  //GetterSetter

  public A getParams() {
    return params;
  }

  public CompositeDisposable getDisposables() {
    return disposables;
  }

  public MutableLiveData<VideoErrorViewModel> getErrorLiveData() {
    return errorLiveData;
  }

  public I getInteractor() {
    return interactor;
  }

  public R getRepository() {
    return repository;
  }

  protected void dismissError() {
    // The value is null until the first error is shown. hide() leaves the old view model in
    // errorLiveData, so the next showError replaces it.
    if (errorLiveData.getValue() != null) {
      errorLiveData.getValue().hide();
    }
  }

  public ObservableBoolean getLoading() {
    return loading;
  }

  public void setLoading(boolean show) {
    loading.set(show);
  }

  public void dispose() {
    // clear() disposes every held subscription but keeps the container usable for later add calls.
    disposables.clear();
  }
}
