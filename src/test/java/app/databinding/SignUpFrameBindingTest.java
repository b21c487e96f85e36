package app.databinding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.helper.AuthActivityIntentHelper;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.EnvConfig;
import settings.prefs.PreferenceStore;

/**
 * The sign-up scene (as the sign-in prompts open it) shows its choice through
 * AuthSignUpFrameBinding, and its e-mail button opens the e-mail sign-up form.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFrameBindingTest {

    @Test
    public void theEmailButtonOpensTheEmailForm() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig.getInstance().setContext(app);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class,
                AuthActivityIntentHelper.createIntent(app, AuthScene.SIGN_UP)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SignUpFragment signUp = (SignUpFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_container);
        signUp.getEmailButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.auth_container) instanceof SignUpWithEmailFragment);
    }
}
