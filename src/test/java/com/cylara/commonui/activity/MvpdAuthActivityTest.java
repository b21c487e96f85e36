/*
 * Walks the TV-provider sign-in flow through the real screens. A signed-out locked-episode offer's
 * continue button starts MvpdAuthActivity on the providers of a ProviderSignInModule. Tests then
 * pick from the provider list, or drive the sign-in WebView's client by hand. The auth manager
 * links a provider only after the module itself reports a signed-in provider. The servers
 * StubServers starts are shared by the whole class, and the AppComponent auth manager holds state
 * across tests, which is why the tests sign out explicitly.
 */
package com.cylara.commonui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.components.ui.identity.outofpackage.OutOfPackageScreensTest;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.fragment.MvpdSignInWebViewFragment;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.model.AuthMVPD;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.session.AppSession;
import stubs.StubServers;

/**
 * The sign-in offer that a locked episode's player opens for a signed-out user: its TV-provider
 * button opens the TV-provider sign-in screen, which lists the providers the sign-in module offers,
 * in its order (the preferred list); a picked provider's sign-in page
 * signs in only when the sign-in service says so, and the next sign-in opens on it; "show me how"
 * opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpdAuthActivityTest {

    /**
     * Started once before all tests and closed once after them.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Sets only the id and display name. With no mvpd url, picking this provider opens no sign-in
     * page.
     */
    private static AuthMVPD provider(String id, String name) {
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId(id);
        mvpd.setDisplayName(name);
        return mvpd;
    }

    /**
     * Signed out, plays a locked episode from a tile; the sign-in offer the player opens hands its
     * TV-provider button to the auth manager, which opens the screen on the module's providers.
     */
    private static MvpdAuthActivity openedFromTheSignInOffer(ProviderSignInModule signIn) throws Exception {
        // Both the auth manager and the app session are signed out, so the player offers sign-in
        // instead of playing.
        AppComponent.getInstance().getAuthManager().signOut();
        AppSession.getInstance().signOut();
        OutOfPackageNbcAuthActivity offer = Robolectric.buildActivity(OutOfPackageNbcAuthActivity.class,
                OutOfPackageScreensTest.screenThePlayerOpens("9000201")).setup().get();
        // The controller is installed after the offer is built but before the click, because the
        // click hands off to whatever controller the manager holds at that moment.
        AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(signIn));
        offer.getBinding().continueButton.performClick();
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(MvpdAuthActivity.class.getName(), next.getComponent().getClassName());
        MvpdAuthActivity screen = Robolectric.buildActivity(MvpdAuthActivity.class, next).setup().get();
        // Idling lets the screen's pending fragment transaction commit, so shown() finds the list
        // or web view.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The fragment currently in contentFrame: the provider list or a provider's sign-in page.
     */
    private static Fragment shown(MvpdAuthActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(com.cylara.commonui.R.id.contentFrame);
    }

    @Test
    public void signInOffersTvProviderButtonListsTheModulesProvidersInItsOrder() throws Exception {
        ProviderSignInModule signIn = new ProviderSignInModule();
        signIn.getProviders().add(provider("bell", "Bell"));
        signIn.getProviders().add(provider("acme", "Acme"));

        // The list carries header views, so its adapter is a HeaderViewListAdapter. The wrapped
        // adapter holds only the provider rows, and its items are the display names.
        ListAdapter shown = ((HeaderViewListAdapter) ((ListView) shown(openedFromTheSignInOffer(signIn)).getView()).getAdapter()).getWrappedAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < shown.getCount(); i++) names.add(shown.getItem(i));
        assertEquals(List.of("Bell", "Acme"), names);
    }

    @Test
    public void seeAllProvidersShowsTheFullListAndAPickLinksOnlyOnceTheServiceSignedIn() throws Exception {
        AuthManager authManager = AppComponent.getInstance().getAuthManager();
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD lakeshore = provider("lakeshore", "Lakeshore Cable");
        signIn.getProviders().add(lakeshore);
        signIn.getProviders().add(provider("northwind", "Northwind TV"));
        signIn.getProviders().add(provider("riverside", "Riverside Fiber"));
        MvpdAuthActivity screen = openedFromTheSignInOffer(signIn);
        ListView list = (ListView) shown(screen).getView();
        // The preferred list's count includes its final row, "see all providers", which the next
        // click uses.
        int preferred = list.getAdapter().getCount();

        // "see all providers" shows the full list with its letter headers; back returns to the first
        list.getChildAt(preferred - 1).performClick();
        // The full list adds letter headers and the other providers, so it is longer. With three
        // providers here, it must exceed the preferred count.
        assertTrue(list.getAdapter().getCount() > preferred);
        screen.onBackPressed();
        assertEquals(preferred, list.getAdapter().getCount());

        // a pick without a sign-in page links nothing while the service has no one signed in
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertNull(authManager.getSelectedMvpd());

        // The screen is reopened, and the module is signed in with lakeshore before the pick, so
        // this time the pick links it and the screen finishes.
        screen = openedFromTheSignInOffer(signIn);
        signIn.signIn(lakeshore);
        ((ListView) shown(screen).getView()).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals("lakeshore", authManager.getSelectedMvpd().getId());
        // Signing out keeps the linked provider from leaking into later tests.
        authManager.signOut();
    }

    @Test
    public void pickedProvidersSignInPageLinksOnlyWhenTheServiceSignedInAndOpensFirstNextTime() throws Exception {
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD acme = provider("acme", "Acme");
        acme.setMvpdUrl("https://acme.example/sign-in");
        signIn.getProviders().add(acme);

        MvpdAuthActivity screen = openedFromTheSignInOffer(signIn);
        ((ListView) shown(screen).getView()).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = shown(screen).requireView().findViewById(com.cylara.commonui.R.id.webView);
        assertEquals("https://acme.example/sign-in", shadowOf(webView).getLastLoadedUrl());
        // An ordinary page inside the provider's site returns false, so the WebView keeps loading
        // it itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://acme.example/next")));

        // the provider's page is done, but the service has no one signed in
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("adobepass://android.app")));
        assertFalse(screen.isFinishing());

        signIn.signIn(acme);
        // The same done-url now finds lakeshore's sibling acme signed in on the module, so the
        // screen links acme, sets result 20 and finishes.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("adobepass://android.app"));
        assertTrue(screen.isFinishing());
        assertEquals(20, shadowOf(screen).getResultCode());
        assertEquals("acme", AppComponent.getInstance().getAuthManager().getSelectedMvpd().getId());

        // signed out again, the next sign-in opens on the provider last signed in with
        MvpdSignInWebViewFragment next = (MvpdSignInWebViewFragment) shown(openedFromTheSignInOffer(signIn));
        // With acme remembered as last signed in, the reopened screen shows acme's sign-in page
        // directly instead of the provider list.
        assertEquals("https://acme.example/sign-in", shadowOf((WebView) next.requireView().findViewById(com.cylara.commonui.R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void showMeHowOpensTheHowToSignInPage() throws Exception {
        ProviderSignInModule signIn = new ProviderSignInModule();
        signIn.getProviders().add(provider("acme", "Acme"));
        MvpdAuthActivity signInScreen = openedFromTheSignInOffer(signIn);
        // "Show me how" on the sign-in screen starts HowToSignActivity.
        signInScreen.findViewById(com.cylara.commonui.R.id.show_me_how).performClick();
        Intent next = shadowOf(signInScreen).getNextStartedActivity();
        assertEquals(HowToSignActivity.class.getName(), next.getComponent().getClassName());

        HowToSignActivity page = Robolectric.buildActivity(HowToSignActivity.class, next).setup().get();
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        // The root view's tag follows the data binding form "layout/<name>_0", which confirms
        // which layout the page inflated.
        assertEquals("layout/activity_how_to_sign_in_0", content.getChildAt(0).getTag());
    }

    /**
     * A minimal main-frame GET request that reports itself as a redirect with no headers. Only its
     * url varies between calls.
     */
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
