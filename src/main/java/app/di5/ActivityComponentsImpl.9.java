package app.di5;
import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthErrorFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthSuccessFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthTVProviderLinkedFragment;
import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignInWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignInConfirmFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignUpConfirmFragment;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule;
import com.cylara.commonui.components.ui.authentication.inject.AuthAnnouncerModule;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentModule;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent;
import com.cylara.commonui.components.ui.deleteprofile.view.DeleteProfileFragment;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule;
import com.cylara.commonui.components.ui.home.di.HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentModule;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent;
import com.cylara.commonui.components.ui.language.view.LanguageFragment;
import com.cylara.commonui.components.ui.main.di.MainActivityModule;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule;
import com.cylara.commonui.components.ui.search.di.SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentModule;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.commonui.components.ui.viewall.ViewAllFragment;
import com.cylara.commonui.components.ui.viewall.ViewAllFragmentModule;
import com.cylara.commonui.components.ui.viewall.ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverDialog;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkModule;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent;
import com.cylara.commonui.components.ui.webview.inject.WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent;
import com.cylara.commonui.components.ui.webview.view.WebViewNavigationFragment;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;
import liveplayer.PlaybackModule;
import viewall.ViewAllMobileFragmentModule;
import viewall.di.ViewAllMobileFragmentSubcomponent;

/**
 * Generated dependency graph; the factories below create the activity and fragment subcomponents.
 */
public final class ActivityComponentsImpl {
    /**
     * Builds the graph for one MainActivity. Every fragment factory below that holds a
     * MainActivitySubcomponent draws on the graph made here, so the activity's component must
     * exist before any of those fragment components are created.
     */
    private static final class MainActivitySubcomponentFactory implements MainActivityComponent.Factory {
      private final AppComponentImpl appComponent;

      private MainActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MainActivityComponent create(MainActivity activity) {
        // Every create method in this class passes its argument to dagger.internal.Preconditions.checkNotNull before anything is
        // constructed. Keep this call first so it still runs ahead of the constructor if the body
        // is changed.
        dagger.internal.Preconditions.checkNotNull(activity);
        // A new MainActivityModule is made on each call, so two activities never share a module
        // instance.
        return new MainActivitySubcomponent(appComponent, new MainActivityModule(), activity);
      }
    }

    /**
     * Despite the generic name, this factory only ever builds the OutOfPackageNoCreditsActivity
     * component, returned through the ActivityScopedComponent type.
     */
    private static final class ActivitySubcomponentFactory implements ActivityScopedComponent.Factory {
      private final AppComponentImpl appComponent;

      private ActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ActivityScopedComponent create(OutOfPackageNoCreditsActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        // Each call gets its own OutOfPackageNoCreditsModule. Nothing is cached between calls, so
        // every activity instance gets its own subcomponent.
        return new OutOfPackageNoCreditsActivitySubcomponentImpl(appComponent, new OutOfPackageNoCreditsModule(), activity);
      }
    }

    /**
     * Builds the graph for one OutOfPackageNbcAuthActivity. It depends only on the app component,
     * not on any other activity graph.
     */
    private static final class NbcAuthActivitySubcomponentFactory implements OutOfPackageNbcAuthActivitySubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private NbcAuthActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OutOfPackageNbcAuthActivitySubcomponent create(OutOfPackageNbcAuthActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        // A new OutOfPackageNbcAuthModule is made per activity, so module state is never shared
        // between activity instances.
        return new OutOfPackageNbcAuthActivitySubcomponentImpl(appComponent, new OutOfPackageNbcAuthModule(), activity);
      }
    }

    /**
     * The auth fragment factories from here down keep both the app component and the
     * AuthActivityComponentImpl that created them. A fragment component made here can therefore
     * reach bindings of its hosting auth activity, and it must not outlive that activity's graph.
     */
    private static final class PeacockSignUpFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private PeacockSignUpFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent create(
          PeacockSignUpFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // No module is passed. This fragment's component takes its bindings only from the two
        // parent graphs and the fragment itself.
        return new PeacockSignUpFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * Same pattern as the other auth fragments: the parent auth component is fixed when the
     * factory is built, and every fragment created through it shares that one parent.
     */
    private static final class AuthTVProviderLinkedFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private AuthTVProviderLinkedFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent create(
          AuthTVProviderLinkedFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // No module is passed, so a new subcomponent is the only per-fragment state made here.
        return new AuthTVProviderLinkedFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * The error fragment's component hangs off the same auth activity graph as the success and
     * sign-in fragments. It does not get a separate one.
     */
    private static final class AuthErrorFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private AuthErrorFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent create(
          AuthErrorFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new AuthErrorFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * Holds the auth component given at construction. Each created success-fragment component
     * points at that same instance.
     */
    private static final class AuthSuccessFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private AuthSuccessFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent create(
          AuthSuccessFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new AuthSuccessFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * Factory for the email sign-in fragment's component, scoped under the auth activity graph.
     */
    private static final class SignInWithEmailFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SignInWithEmailFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent create(
          SignInWithEmailFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SignInWithEmailFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * Factory for the email sign-up fragment's component, scoped under the auth activity graph.
     */
    private static final class SignUpWithEmailFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SignUpWithEmailFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent create(
          SignUpWithEmailFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SignUpWithEmailFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * Factory for the social sign-in confirmation fragment, scoped under the auth activity graph.
     */
    private static final class SocialSignInConfirmFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SocialSignInConfirmFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent create(
          SocialSignInConfirmFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SocialSignInConfirmFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * Factory for the social sign-up confirmation fragment, scoped under the auth activity graph.
     */
    private static final class SocialSignUpConfirmFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SocialSignUpConfirmFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent create(
          SocialSignUpConfirmFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SocialSignUpConfirmFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    /**
     * The interface type is SignUpFragmentSubcomponent, but the object returned is a
     * SignUpSubcomponent. Renaming either side means updating this create method.
     */
    private static final class SignUpFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SignUpFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent create(
          SignUpFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SignUpSubcomponent(appComponent, authComponent, fragment);
      }
    }

    /**
     * Root for all the auth fragment factories above. The AuthActivityComponentImpl built here is
     * the parent they hold.
     */
    private static final class AuthActivitySubcomponentFactory implements ActivityComponent.Factory {
      private final AppComponentImpl appComponent;

      private AuthActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ActivityComponent create(AuthActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        // Two modules are made per activity. Their argument order must match the
        // AuthActivityComponentImpl constructor, since both are distinct types passed by position.
        return new AuthActivityComponentImpl(appComponent, new AuthActivityModule(), new AuthAnnouncerModule(), activity);
      }
    }

    /**
     * Builds a ShowDetailsSubcomponent for one ShowDetailsActivity, with a new
     * ShowDetailsActivityModule on each call.
     */
    private static final class ShowDetailsActivitySubcomponentFactory implements ShowDetailsSubcomponentFactory.Factory {
      private final AppComponentImpl appComponent;

      private ShowDetailsActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShowDetailsSubcomponentFactory create(ShowDetailsActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        return new ShowDetailsSubcomponent(appComponent, new ShowDetailsActivityModule(), activity);
      }
    }

    /**
     * ShowHomeMobileFeatureActivity gets a component built from the app component and the activity
     * alone. No module object is created for it.
     */
    private static final class ShowHomeMobileActivitySubcomponentFactory implements ShowHomeMobileSubcomponentFactory.Factory {
      private final AppComponentImpl appComponent;

      private ShowHomeMobileActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShowHomeMobileSubcomponentFactory create(ShowHomeMobileFeatureActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        return new ShowHomeMobileSubcomponent(appComponent, activity);
      }
    }

    /**
     * The factories from here down keep the MainActivitySubcomponent that made them. Every
     * fragment or dialog component they build is a child of that one main activity graph.
     */
    private static final class WatchDeeplinkDialogSubcomponentFactory implements WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private WatchDeeplinkDialogSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent create(
          WatchDeeplinkResolverDialog fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // The resolver dialog gets its own WatchDeeplinkModule on each call, plus access to the
        // main activity graph.
        return new WatchDeeplinkSubcomponent(appComponent, mainComponent, new WatchDeeplinkModule(), fragment);
      }
    }

    private static final class ViewAllFragmentSubcomponentFactory implements ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private ViewAllFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent create(
          ViewAllFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // The order is fixed by the ViewAllSubcomponent constructor: app, main, module, then
        // fragment.
        return new ViewAllSubcomponent(appComponent, mainComponent, new ViewAllFragmentModule(), fragment);
      }
    }

    /**
     * The web view fragment's component takes no module. Its bindings come from the app and main
     * activity graphs only.
     */
    private static final class WebViewNavigationFragmentSubcomponentFactory implements WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private WebViewNavigationFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent create(
          WebViewNavigationFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new WebViewSubcomponent(appComponent, mainComponent, fragment);
      }
    }

    /**
     * This implements a Builder interface, yet it exposes a single create call in the same form as
     * the Factory types around it.
     */
    private static final class ViewAllMobileFragmentSubcomponentFactory implements ViewAllMobileFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private ViewAllMobileFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public ViewAllMobileFragmentSubcomponent create(ViewAllMobileFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // The module class comes from the viewall package, not from the commonui view-all code
        // used by ViewAllFragment. The two view-all fragments get separate graphs.
        return new ViewAllMobileSubcomponent(appComponent, mainComponent, new ViewAllMobileFragmentModule(), fragment);
      }
    }

    private static final class BrandLandingMobileFragmentSubcomponentFactory implements BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private BrandLandingMobileFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent create(
          BrandLandingMobileFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new BrandLandingFragmentModule is made for each fragment instance.
        return new BrandLandingSubcomponent(appComponent, mainComponent, new BrandLandingFragmentModule(), fragment);
      }
    }

    private static final class DeleteProfileFragmentSubcomponentFactory implements DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private DeleteProfileFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent create(
          DeleteProfileFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new DeleteProfileFragmentModule is made for each fragment instance, with the main
        // activity graph as parent.
        return new DeleteProfileSubcomponent(appComponent, mainComponent, new DeleteProfileFragmentModule(), fragment);
      }
    }

    private static final class LanguageFragmentSubcomponentFactory implements LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private LanguageFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent create(
          LanguageFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new LanguageFragmentModule is made for each fragment instance.
        return new LanguageFragmentSubcomponentImpl(appComponent, mainComponent, new LanguageFragmentModule(), fragment);
      }
    }

    private static final class SettingsFragmentSubcomponentFactory implements SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new SettingsFragmentModule is made for each fragment instance.
        return new SettingsFragmentSubcomponentImpl(appComponent, mainComponent, new SettingsFragmentModule(), fragment);
      }
    }

    private static final class SearchFragmentSubcomponentFactory implements SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private SearchFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent create(
          SearchFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new SearchFragmentModule is made for each fragment instance.
        return new SearchFragmentSubcomponentImpl(appComponent, mainComponent, new SearchFragmentModule(), fragment);
      }
    }

    private static final class LivePlayerFragmentSubcomponentFactory implements LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private LivePlayerFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent create(
          LivePlayerFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // This is the only fragment here that gets two modules. The LivePlayerFragmentModule and
        // PlaybackModule are both new per call, and their positions must match the constructor.
        return new LivePlayerFragmentSubcomponentImpl(appComponent, mainComponent, new LivePlayerFragmentModule(), new PlaybackModule(), fragment);
      }
    }

    private static final class ShowsFragmentSubcomponentFactory implements ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private ShowsFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent create(
          ShowsFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new ShowsFragmentModule is made for each fragment instance.
        return new ShowsFragmentSubcomponentImpl(appComponent, mainComponent, new ShowsFragmentModule(), fragment);
      }
    }

    private static final class NetworksFragmentSubcomponentFactory implements NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private NetworksFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent create(
          NetworksFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new NetworksFragmentModule is made for each fragment instance.
        return new NetworksFragmentSubcomponentImpl(appComponent, mainComponent, new NetworksFragmentModule(), fragment);
      }
    }

    private static final class HomeFragmentSubcomponentFactory implements HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private HomeFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new HomeFragmentModule is made for each fragment instance, with the main activity
        // graph as parent.
        return new HomeFragmentSubcomponentImpl(appComponent, mainComponent, new HomeFragmentModule(), fragment);
      }
    }
}
