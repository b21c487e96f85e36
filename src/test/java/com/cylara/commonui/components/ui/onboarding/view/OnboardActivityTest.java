/*
 * Walks onboarding as the content-preference link opens it through the launcher. openOnboarding
 * clears ActivityStack and builds DeepLinkActivity with the link. It then builds OnboardActivity
 * from the launcher's recorded intent, keeping the launcher's controller in a static field so the
 * last step can resume it. The main test steps through categories, favourites, back, favourites
 * again and exit on one activity. After each step it checks the shared OnboardingViewModel, the
 * fragment in contentFrame, tile activation and button placement, and it waits for the two loads
 * by polling the view model's LiveData. Each test opens its own stub servers in
 * try-with-resources.
 */
package com.cylara.commonui.components.ui.onboarding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingExitFragment;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.logic.managers.ActivityStack;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.databinding.OnboardingCategoriesFragmentBinding;
import app.databinding.OnboardingFavoritesFragmentBinding;
import stubs.StubServers;

/**
 * Onboarding as the content-preference link opens it from the launcher: the activity opens its first step, the categories,
 * which shares the activity's view model and loads the category tiles from the BFF stand-in and lists them; back
 * on the first step keeps onboarding open, and a tapped tile picks its category and shows as picked, and continue opens the favourites of the picked category (back there returns to the categories, their pick still shown), listed below the progress bar as tiles that a tap picks and marks, then the exit step, whose back ends onboarding on the main screen; each step's Continue shows its word below its tiles.
 * The content-preference link opens onboarding from the launcher at its personalization step.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest {

    /**
     * Replaced by each openOnboarding call; the walk's last step resumes it to see where
     * onboarding hands over.
     */
    private static ActivityController<DeepLinkActivity> launcher;

    /** The content-preference link opened from the launcher, and the onboarding screen it starts. */
    private static ActivityController<OnboardActivity> openOnboarding() {
        // Activities other tests left created stay on the app's stack, as a screen open above would.
        new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
        // The link arrives as a VIEW intent to the launcher, not to the onboarding screen.
        launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://content-preference"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the first step's fragment is created.
        return Robolectric.buildActivity(OnboardActivity.class, next).setup();
    }

    /** Onboarding lays its steps out behind a transparent status bar. */
    @Test
    public void laysOutBehindATransparentStatusBar() throws Exception {
        try (StubServers servers = StubServers.start()) {
            OnboardActivity activity = openOnboarding().get();
            // Masks the single layout flag, so other visibility flags do not affect the check.
            assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
            // A status bar color of 0 has zero alpha, so the bar is fully transparent.
            assertEquals(0, activity.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void showsTheCategoriesStepWithItsTiles() throws Exception {
        try (StubServers servers = StubServers.start()) {
            ActivityController<OnboardActivity> onboarding = openOnboarding();
            OnboardActivity activity = onboarding.get();
            // Scoped to the activity: the same instance is returned for as long as the activity
            // lives.
            OnboardingViewModel viewModel = new ViewModelProvider(activity).get(OnboardingViewModel.class);
            assertTrue(viewModel.getIsFromDeepLink().get());
            // Polls up to 250 rounds of idle plus a 20 ms sleep, about 5 s, until the categories
            // load.
            for (int i = 0; i < 250 && viewModel.getCategories().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertTrue(step instanceof OnboardingCategoriesFragment);
            // The step asks its host activity for the view model and gets the same instance, so
            // the step and the activity share one state.
            assertSame(viewModel, new ViewModelProvider(step.requireActivity()).get(OnboardingViewModel.class));
            assertNotNull(viewModel.getCategories().getValue().getOnboardingSectionData().getOnboardingBrandCategories());

            // Back on the first step neither finishes the activity nor pops the step.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingCategoriesFragment);

            // The step lists the category tiles; tapping one picks it, and continuing opens the
            // favourites step, which loads the shows of the picked category.
            ShelfSection shelf = (ShelfSection) viewModel.getCategories().getValue().getOnboardingSectionData().getOnboardingBrandCategories();
            OnboardingCategoriesFragmentBinding binding = (OnboardingCategoriesFragmentBinding) ((OnboardingCategoriesFragment) step).getBinding();
            // Lets the list bind its items before the adapter count is compared with the shelf's.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shelf.getData().getItems().size(), binding.recyclerView.getAdapter().getItemCount());
            // The step's button shows its word below the tiles, covering none.
            assertEquals("Continue", binding.continueButton.getText().toString());
            // A top at or below the list's bottom means the button covers no tile.
            assertTrue(binding.continueButton.getTop() >= binding.recyclerView.getBottom());
            binding.recyclerView.getChildAt(0).performClick();
            // The tapped tile shows as picked, the others not.
            assertTrue(binding.recyclerView.getChildAt(0).isActivated());
            // An activated tile draws a different current drawable from an unactivated one.
            assertNotSame(binding.recyclerView.getChildAt(0).getBackground().getCurrent(), binding.recyclerView.getChildAt(1).getBackground().getCurrent());
            // The selection holds exactly one entry: the first tile's machine name.
            assertEquals(Collections.singletonList(((CategoryItem) shelf.getData().getItems().get(0)).getOnboardingCategoryTile().getMachineName()),
                    viewModel.getSelectedCategories());
            binding.continueButton.performClick();
            // Same bounded poll, now waiting for the favourites of the picked category.
            for (int i = 0; i < 250 && viewModel.getFavorites().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingFavoritesFragment);
            assertFalse(activity.isFinishing());

            // Back on the favourites returns to the categories, the picked tile still shown picked; Continue opens the
            // favourites again.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // The binding is read again from the fragment now in contentFrame, rather than reusing
            // the earlier one.
            binding = (OnboardingCategoriesFragmentBinding) ((OnboardingCategoriesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding();
            assertTrue(binding.recyclerView.getChildAt(0).isActivated());
            assertFalse(binding.recyclerView.getChildAt(1).isActivated());
            // One idle is enough this time, because the favourites are already held in the view
            // model.
            binding.continueButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingFavoritesFragment);
            // The motion layout's second child is the list of shows.
            RecyclerView shows = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.motion_layout)).getChildAt(1);
            assertEquals(((ShelfSection) viewModel.getFavorites().getValue().getOnboardingSectionData().getOnboardingBrandCategory()).getData().getItems().size(),
                    shows.getAdapter().getItemCount());
            Fragment favorites = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            AppCompatButton favoritesContinue = ((OnboardingFavoritesFragmentBinding) ((OnboardingFavoritesFragment) favorites).getBinding()).continueButton;
            assertEquals("Continue", favoritesContinue.getText().toString());
            assertTrue(favoritesContinue.getTop() >= shows.getBottom());
            // The shows list starts at or below the progress bar's bottom, so the bar covers no
            // tile.
            assertTrue(shows.getTop() >= activity.findViewById(R.id.progress_bar).getBottom());
            shows.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows.getChildAt(0).isActivated());
            // The accessibility announcement for the tap ends with the "selected" string.
            assertTrue(viewModel.getAnnouncer().getSeriesAnnouncementLiveData().getValue().endsWith(activity.getString(R.string.onboarding_selected)));

            // Continuing from the favourites opens the exit step.
            favoritesContinue.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingExitFragment);

            // Back on the exit step ends onboarding: the launcher it uncovers (resumed before the
            // finished screen goes) opens the main screen.
            activity.onBackPressed();
            // Finishing is flagged at once; the lifecycle calls below model what the system does
            // next.
            assertTrue(activity.isFinishing());
            // The launcher was covered, so it is paused and stopped before the finished screen is
            // paused.
            launcher.pause().stop();
            onboarding.pause();
            // Resuming the launcher is what makes it start the main screen, and only that start is
            // checked.
            launcher.restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
