/*
 * Backs a settings page that shows either a URL or HTML text fetched from it: the constructor
 * stores the URL and, unless it is the privacy policy URL from resources, loads the text.
 * requestHtmlContent picks a local TextFetcher or a remote loader on the app's shared OkHttp
 * client, based on a feature flag. Success stores the HTML and hides the error, failure shows it,
 * and the retry callback set up through the base constructor reloads the current URL.
 */
package com.cylara.commonui.viewmodel;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cylara.commonapp.di.app.AppComponentProvider;

import content.ContentLoader;
import content.RemoteContentLoader;
import app.data2.TextFetcher;

import com.cylara.logic.model.DataError;

import features.FeatureFlags;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.parceler.Parcel;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

@Parcel
public class SettingsDetailViewModel extends BaseViewModel {

    private Context context;
    protected String url;
    protected String htmlContent;

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    @Bindable
    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
        notifyPropertyChanged(BR.htmlContent);
    }

    private void requestHtmlContent(@Nullable String url) {
        // A null URL returns before any loader is built, so no error is shown either.
        if (url == null) return;
        boolean useFetcher = FeatureFlags.useLocalContent();
        ContentLoader authDataLayer;
        // The application Context has to implement AppComponentProvider, or this cast throws.
        okhttp3.OkHttpClient session = ((AppComponentProvider) context.getApplicationContext()).getAppComponent().httpClient();
        if (useFetcher) {
            authDataLayer = new TextFetcher(context);
        }
        else {
            authDataLayer = new RemoteContentLoader(session, AndroidSchedulers.mainThread());
        }
        authDataLayer.load(url, new ContentLoader.Callback() {
            @Override
            public void onLoaded(String text) {
                setHtmlContent(text);
                hideDataError();

            }
            @Override
            public void onError(Throwable error) {
                showDataError();
            }
        });
    }

    public SettingsDetailViewModel() {}

    public SettingsDetailViewModel(Context context, String url) {
        // The callback-taking base constructor is what installs the retry action; it runs before
        // context is assigned, but the retry closure reads context and url only when it is invoked
        // later.
        super(null);
        this.context = context;
        setUrl(url);
        // url must be non-null here; the privacy policy URL is stored but not fetched.
        if (!url.equals(context.getResources().getString(R.string.privacy_policy_url))) {
            requestHtmlContent(url);
        }
    }


    @Override
    protected void setupRetryAction() {
        setErrorCallback(new DataError.RetryCallback() {
            @Override
            public void retryRequested() {
                // Reads the url field at retry time, so the latest setUrl value is the one
                // reloaded.
                requestHtmlContent(url);
            }
        });
    }
}
