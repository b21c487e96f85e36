/*
 * Inflates the live error layout, binds it with ErrorStateBinding and a lifecycle owner, and sets
 * a VideoErrorMessage with title, retry and overall visibility turned on. After the pending
 * bindings run, the views reflect the model, and they are found by child position rather than by
 * id. A click on the retry view must then reach an observer of the model's retry LiveData.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.LayoutResources;
import com.cylara.logic.model.VideoErrorMessage;
import settings.prefs.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The live error view inflated through its binding: it shows the error's title and retry button,
 * and a tap on retry reaches the error's retry event, which the live player observes to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorStateBindingTest {

    @Test
    public void showsTheErrorAndHandsRetryTapsToIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreferenceStore.init(activity);
        View root = LayoutInflater.from(activity).inflate(LayoutResources.live_error_view, null);
        ErrorStateBinding binding = new ErrorStateBinding(null, root);
        // The lifecycle owner lets the binding observe the model's LiveData values.
        binding.setLifecycleOwner(activity);

        VideoErrorMessage error = new VideoErrorMessage();
        error.setMessage("Not available", "Try again later");
        error.setTitleVisible(true);
        error.setRetryVisible(true);
        error.setVisible(true);
        binding.setErrorState(error);
        // Bindings are applied lazily; this call forces them now so the assertions see the bound
        // values.
        binding.executePendingBindings();

        // Views are picked by position: the root's second child, then its children 1, 4 and 5.
        // Reordering the layout breaks these lookups.
        ViewGroup content = (ViewGroup) ((ViewGroup) root).getChildAt(1);
        TextView title = (TextView) content.getChildAt(1);
        View retry = content.getChildAt(4);
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Not available", title.getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Child 5 stays hidden even with every visibility flag on.
        assertEquals(View.GONE, content.getChildAt(5).getVisibility());

        AtomicInteger retries = new AtomicInteger();
        // Observed with the resumed activity as owner so the observer is active; each retry
        // emission bumps the counter.
        error.getOnRetryClickLiveData().observe(activity, ignored -> retries.incrementAndGet());
        assertTrue(retry.performClick());
        // Exactly one emission per click.
        assertEquals(1, retries.get());
    }
}
