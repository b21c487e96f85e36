/*
 * Shared base for the screen view models: an observable holder for a lazily created error model,
 * error-loading and back-to-start flags, and an RxJava CompositeDisposable that subclasses add
 * subscriptions to. showDataError and hideDataError switch the error's visibility, set
 * errorLoading to match, call the matching hook and notify the bound dataError property. Each
 * returns early when the visibility already matches, so repeated calls notify nothing.
 */
package com.cylara.commonui.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.cylara.logic.model.DataError;

import io.reactivex.disposables.CompositeDisposable;

import com.cylara.commonui.BR;

public abstract class BaseViewModel extends BaseObservable {

    protected ViewModelCallback mCallback;

    public BaseViewModel() {}

    public BaseViewModel(ViewModelCallback callback) {
         // The callback argument isn't stored; this constructor only runs setupRetryAction, which
         // subclasses override, so the override runs before the subclass's own fields are
         // assigned.
         setupRetryAction();
    }

    protected DataError dataError;
    protected boolean errorLoading;
    protected boolean backToStart = false;


    /**
     * Set in the instance initializer below, which runs before either constructor body, so it
     * already exists when setupRetryAction runs from the constructor.
     */
    protected final CompositeDisposable compositeDisposable;

    @Bindable
    public boolean getBackToStartVisibility() {
        return backToStart;
    }

    public void setBackToStart(boolean back) {
        backToStart = back;
        notifyPropertyChanged(BR.backToStart);
    }

    @Bindable
    public DataError getDataError() {
       // Created on first read, so every caller of getDataError gets a non-null object.
       if (dataError == null) {
           dataError = new DataError();
       }

        return dataError;
    }


    {
        compositeDisposable = new CompositeDisposable();
    }

    public void clearSubscriptions() {
        // clear disposes the held subscriptions but, unlike dispose, leaves the container open for
        // new ones.
        compositeDisposable.clear();
    }

    protected void setErrorLoading(boolean loading) {
        errorLoading = loading;
        notifyPropertyChanged(BR.errorLoading);
    }

    @Bindable
    public boolean isErrorLoading() {
        return errorLoading;
    }

    protected void onDataErrorLoaded() {

    }

    protected void onDataLoaded() {

    }


    protected void setErrorCallback(DataError.RetryCallback callback) {
        getDataError().setCallback(callback);
    }

    public void setCallback(ViewModelCallback callback) {

    }

    protected void setupRetryAction() {

    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public interface ViewModelCallback {
    }

    protected void showDataError() {
        if (getDataError().isVisible()) {
            return;
        }
        getDataError().setVisible(true);
        setErrorLoading(true);
        onDataErrorLoaded();
        notifyPropertyChanged(BR.dataError);
    }

    protected void hideDataError() {
        if (!getDataError().isVisible()) {
            return;
        }
        getDataError().setVisible(false);
        setErrorLoading(false);
        onDataLoaded();
        notifyPropertyChanged(BR.dataError);
    }
}
