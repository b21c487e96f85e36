package com.cylara.commonui.components.ui.identity.outofpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageProviderImageType;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import com.cylara.logic.model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.interactor.InteractorServiceImpl;
import app.session.AppSession;

/**
 * A locked video out of the user's package opens the out-of-package screens with the video's logo;
 * the sign-in offer leads a signed-out user to sign-up, and the use-credit screen spends a credit
 * only while one is left. The screens' view models are wired as the DI component wires them.
 */
@RunWith(RobolectricTestRunner.class)
public class OutOfPackageScreensTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private static Video lockedVideo() {
        Video video = new Video();
        video.setGuid("9000123");
        video.setEntitlement("auth");
        video.setWhiteBrandLogo("https://img.example/bravo-white.png");
        video.setColorBrandLogo("https://img.example/bravo-color.png");
        return video;
    }

    @Test
    public void signInOfferShowsTheBrandAndLeadsToSignUp() {
        AppCompatActivity player = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Intent intent = OutOfPackageIntentHelper.getIntent(player, OutOfPackageNbcAuthActivity.class, lockedVideo(),
                OutOfPackageProviderImageType.WHITE);
        OutOfPackageNbcAuthActivity screen = Robolectric.buildActivity(OutOfPackageNbcAuthActivity.class, intent).get();

        OutOfPackageNbcAuthModule module = new OutOfPackageNbcAuthModule();
        OutOfPackageNbcAuthViewModel viewModel = OutOfPackageNbcAuthModule_ProvideViewModelFactory.create(module,
                OutOfPackageNbcAuthModule_ProvideInteractorFactory.create(module, () -> null, InteractorServiceImpl::new),
                OutOfPackageNbcAuthModule_ProvideRouterFactory.create(module),
                OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory.create(module, () -> application),
                OutOfPackageNbcAuthModule_ProvideDataFactory.create(module, () -> screen)).get();
        viewModel.getRepository().attachActivity(player);

        assertEquals("9000123", viewModel.getData().getVideo().getGuid());
        assertEquals("https://img.example/bravo-white.png", viewModel.getData().getTvProviderLogo());
        assertEquals("https://img.example/bravo-color.png", viewModel.getData().getColorOverlay());

        viewModel.onSignUpClicked();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AuthScene.SIGN_UP, ((AuthData) next.getSerializableExtra(AuthActivity.EXTRA_AUTH_DATA)).getScene());
    }

    private OutOfPackageUseCreditViewModel useCreditScreen(AppCompatActivity player) {
        Intent intent = OutOfPackageIntentHelper.getIntent(player, OutOfPackageUseCreditActivity.class, lockedVideo(),
                OutOfPackageProviderImageType.COLOR);
        OutOfPackageUseCreditActivity screen = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class, intent).get();
        OutOfPackageUseCreditModule module = new OutOfPackageUseCreditModule();
        OutOfPackageUseCreditViewModel viewModel = OutOfPackageUseCreditModule_ProvideViewModelFactory.create(module,
                OutOfPackageUseCreditModule_ProvideInteractorFactory.create(module, () -> null, InteractorServiceImpl::new),
                OutOfPackageUseCreditModule_ProvideRouterFactory.create(module),
                OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory.create(module, () -> application),
                OutOfPackageUseCreditModule_ProvideDataFactory.create(module, () -> screen)).get();
        viewModel.getRepository().attachActivity(player);
        return viewModel;
    }

    @Test
    public void useCreditSpendsACreditOnlyWhileOneIsLeft() {
        AppSession session = AppSession.getInstance();
        session.getAuthData().setTokenUsed(false);

        session.getAuthData().setUserTrialInfo(new UserInfo("idm-1", "a@b.c", 0, Collections.emptyList(),
                null, null, null, null));
        AppCompatActivity player = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        useCreditScreen(player).onUseCreditClicked();
        assertFalse(session.getAuthData().isTokenUsed());
        assertTrue(player.isFinishing());

        session.getAuthData().setUserTrialInfo(new UserInfo("idm-1", "a@b.c", 2, Collections.emptyList(),
                null, null, null, null));
        AppCompatActivity player2 = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OutOfPackageUseCreditViewModel viewModel = useCreditScreen(player2);
        assertEquals("https://img.example/bravo-color.png", viewModel.getData().getTvProviderLogo());
        viewModel.onUseCreditClicked();
        assertTrue(session.getAuthData().isTokenUsed());
        assertTrue(player2.isFinishing());
    }
}
