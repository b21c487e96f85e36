package com.cylara.commonui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageProviderImageType;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.fragment.MvpdSignInWebViewFragment;
import com.cylara.commonui.fragment.ProvidersFragment;
import com.cylara.commonui.viewmodel.AuthenticationViewModel;
import com.cylara.logic.model.Video;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.model.AuthMVPD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.android.AndroidInjection;
import settings.prefs.PreferenceStore;

/**
 * The out-of-package sign-in offer's TV-provider button opens the TV-provider sign-in screen, which
 * lists the providers the sign-in module offers, in its order (the preferred list); a picked
 * provider's sign-in page signs in only when the sign-in service says so; "show me how" opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpdAuthActivityTest {

    private static AuthMVPD provider(String id, String name) {
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId(id);
        mvpd.setDisplayName(name);
        return mvpd;
    }

    @Test
    public void tvProviderButtonOpensTheSignInScreenWithTheModulesProviders() throws Exception {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        ProviderSignInModule signIn = new ProviderSignInModule();
        signIn.getProviders().add(provider("bell", "Bell"));
        signIn.getProviders().add(provider("acme", "Acme"));

        Video video = new Video();
        video.setGuid("9000123");
        video.setEntitlement("auth");
        AppCompatActivity player = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Intent offerIntent = OutOfPackageIntentHelper.getIntent(player, OutOfPackageNbcAuthActivity.class, video,
                OutOfPackageProviderImageType.WHITE);
        Activity offer = Robolectric.buildActivity(OutOfPackageNbcAuthActivity.class, offerIntent).get();
        AndroidInjection.inject(offer);
        Field factory = BaseBindingActivity.class.getDeclaredField("viewModelFactory");
        factory.setAccessible(true);
        OutOfPackageNbcAuthViewModel viewModel = new ViewModelProvider((AppCompatActivity) offer,
                (ViewModelProvider.Factory) factory.get(offer)).get(OutOfPackageNbcAuthViewModel.class);
        viewModel.getRepository().attachActivity(player);

        // after whatever the app's start has handed the auth manager
        shadowOf(Looper.getMainLooper()).idle();
        AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(signIn));
        viewModel.onTvProviderClicked();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(MvpdAuthActivity.class.getName(), next.getComponent().getClassName());

        MvpdAuthActivity screen = Robolectric.buildActivity(MvpdAuthActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProvidersFragment providers = (ProvidersFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.cylara.commonui.R.id.contentFrame);
        ListAdapter shown = ((ListView) providers.getView()).getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < shown.getCount(); i++) names.add(shown.getItem(i));
        assertEquals(List.of("Bell", "Acme"), names);
    }

    @Test
    public void pickedProvidersSignInPageLinksOnlyWhenTheServiceSignedIn() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD acme = provider("acme", "Acme");
        acme.setMvpdUrl("https://acme.example/sign-in");
        signIn.getProviders().add(acme);
        shadowOf(Looper.getMainLooper()).idle();
        AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(signIn));

        MvpdAuthActivity screen = Robolectric.buildActivity(MvpdAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MvpdAuthActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView providers = (ListView) screen.getSupportFragmentManager()
                .findFragmentById(com.cylara.commonui.R.id.contentFrame).getView();
        providers.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        MvpdSignInWebViewFragment page = (MvpdSignInWebViewFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.cylara.commonui.R.id.contentFrame);
        WebView webView = page.requireView().findViewById(com.cylara.commonui.R.id.webView);
        assertEquals("https://acme.example/sign-in", shadowOf(webView).getLastLoadedUrl());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://acme.example/next")));

        // the provider's page is done, but the service has no one signed in
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("adobepass://android.app")));
        assertFalse(screen.isFinishing());

        signIn.signIn(acme);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("adobepass://android.app"));
        assertTrue(screen.isFinishing());
        assertEquals(20, shadowOf(screen).getResultCode());
        assertEquals("acme", AppComponent.getInstance().getAuthManager().getSelectedMvpd().getId());
    }

    @Test
    public void lastPickedProviderIsPickedAgainWhenTheListOpens() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setLastSelectedMvpd("acme");
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD acme = provider("acme", "Acme");
        acme.setMvpdUrl("https://acme.example/sign-in");
        signIn.getProviders().add(provider("bell", "Bell"));
        signIn.getProviders().add(acme);
        shadowOf(Looper.getMainLooper()).idle();
        AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(signIn));

        MvpdAuthActivity screen = Robolectric.buildActivity(MvpdAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MvpdAuthActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MvpdSignInWebViewFragment page = (MvpdSignInWebViewFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.cylara.commonui.R.id.contentFrame);
        WebView webView = page.requireView().findViewById(com.cylara.commonui.R.id.webView);
        assertEquals("https://acme.example/sign-in", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void showMeHowOpensTheHowToSignInPage() {
        AppCompatActivity signInScreen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new AuthenticationViewModel(signInScreen).showMeHow();
        Intent next = shadowOf(signInScreen).getNextStartedActivity();
        assertEquals(HowToSignActivity.class.getName(), next.getComponent().getClassName());

        HowToSignActivity page = Robolectric.buildActivity(HowToSignActivity.class, next).setup().get();
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        assertEquals("layout/activity_how_to_sign_in_0", content.getChildAt(0).getTag());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
