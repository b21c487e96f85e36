package com.cylara.commonui.components.ui.onboarding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingExitFragment;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.ShelfSection;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.OnboardingCategoriesFragmentBinding;
import app.databinding.OnboardingFavoritesFragmentBinding;
import stubs.StubServers;

/**
 * Onboarding as the app component injects it: the activity opens its first step, the categories,
 * which shares the activity's view model and loads the category tiles from the BFF stand-in and lists them; back
 * on the first step keeps onboarding open, and a tapped tile picks its category and continue opens the favourites of the picked category, listed as tiles that a tap picks, then the exit step.
 * The content-preference link opens onboarding from the launcher at its personalization step.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest {

    @Test
    public void showsTheCategoriesStepWithItsTiles() throws Exception {
        try (StubServers servers = StubServers.start()) {
            OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
            OnboardingViewModel viewModel = new ViewModelProvider(activity).get(OnboardingViewModel.class);
            for (int i = 0; i < 250 && viewModel.getCategories().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertTrue(step instanceof OnboardingCategoriesFragment);
            assertSame(viewModel, new ViewModelProvider(step.requireActivity()).get(OnboardingViewModel.class));
            assertNotNull(viewModel.getCategories().getValue().getOnboardingSectionData().getOnboardingBrandCategories());

            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingCategoriesFragment);

            // The step lists the category tiles; tapping one picks it, and continuing opens the
            // favourites step, which loads the shows of the picked category.
            ShelfSection shelf = (ShelfSection) viewModel.getCategories().getValue().getOnboardingSectionData().getOnboardingBrandCategories();
            OnboardingCategoriesFragmentBinding binding = (OnboardingCategoriesFragmentBinding) ((OnboardingCategoriesFragment) step).getBinding();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shelf.getData().getItems().size(), binding.recyclerView.getAdapter().getItemCount());
            binding.recyclerView.getChildAt(0).performClick();
            assertEquals(Collections.singletonList(((CategoryItem) shelf.getData().getItems().get(0)).getOnboardingCategoryTile().getMachineName()),
                    viewModel.getSelectedCategories());
            binding.continueButton.performClick();
            for (int i = 0; i < 250 && viewModel.getFavorites().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingFavoritesFragment);
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView shows = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.motion_layout)).getChildAt(1);
            assertEquals(((ShelfSection) viewModel.getFavorites().getValue().getOnboardingSectionData().getOnboardingBrandCategory()).getData().getItems().size(),
                    shows.getAdapter().getItemCount());
            shows.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(viewModel.getAnnouncer().getSeriesAnnouncementLiveData().getValue().endsWith(activity.getString(R.string.onboarding_selected)));

            // Continuing from the favourites opens the exit step.
            Fragment favorites = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            ((OnboardingFavoritesFragmentBinding) ((OnboardingFavoritesFragment) favorites).getBinding()).continueButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingExitFragment);
        }
    }

    @Test
    public void contentPreferenceLinkOpensOnboardingAtItsPersonalizationStep() throws Exception {
        try (StubServers servers = StubServers.start()) {
            DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://content-preference"))).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());

            OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(new ViewModelProvider(activity).get(OnboardingViewModel.class).getIsFromDeepLink().get());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingCategoriesFragment);
        }
    }
}
