package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;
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
 * The Peacock sign-up screen inflates through its binding (PeacockSignUpFragmentBinding, a
 * PeacockSignUpBinding), which shows the header and body the fragment takes from the configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class PeacockSignUpBindingTest {

    @Test
    public void showsTheConfiguredHeaderAndBody() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig.getInstance().setContext(app);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class,
                AuthActivityIntentHelper.createIntent(app, AuthScene.SIGN_UP)).setup().get();
        PeacockSignUpFragment fragment = PeacockSignUpFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.auth_container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EnvConfig.getInstance().getPeacockSignUpHeader(), fragment.getBinding().signUpHeader.getText().toString());
        assertEquals(EnvConfig.getInstance().getPeacockSignUpBody(), fragment.getBinding().description.getText().toString());
    }
}
