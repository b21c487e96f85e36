/*
 * Binds a CtaErrorModel to a button and a text view through CtaBindingAdapter's singleton, then
 * checks what a user would see. When the model has a button text resource and a link, the button
 * is visible and shows the resolved string. A click on it starts an ACTION_VIEW activity for that
 * link. When every field is null, both views are GONE and a click starts nothing. Started
 * activities are read back from the application's shadow.
 */
package app.cta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The error screen's call to action: its message, its button and the link the button opens. */
@RunWith(RobolectricTestRunner.class)
public class CtaBindingAdapterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buttonShowsTextAndOpensTheLink() {
        // The button's context is a fully set-up Activity rather than the application. The intent
        // it starts is still found through the application's shadow, which the assertions below
        // rely on.
        Button button = new Button(Robolectric.buildActivity(Activity.class).setup().get());
        CtaBindingAdapter.INSTANCE.bindButtonCta(button, new CtaErrorModel(null, android.R.string.ok, "https://example.com/help"));

        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(app.getString(android.R.string.ok), button.getText().toString());
        button.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/help", opened.getDataString());
    }

    @Test
    public void modelWithoutTextsHidesBothViewsAndClickOpensNothing() {
        TextView message = new TextView(app);
        Button button = new Button(app);
        // All three fields are null, so there is no message, no button text and no link. The
        // adapter must hide both views and leave the click with nothing to open.
        CtaErrorModel empty = new CtaErrorModel(null, null, null);
        CtaBindingAdapter.INSTANCE.bindTextCta(message, empty);
        CtaBindingAdapter.INSTANCE.bindButtonCta(button, empty);

        assertEquals(View.GONE, message.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        button.performClick();
        // Null proves the click started no activity at all, not just one with the wrong link.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
