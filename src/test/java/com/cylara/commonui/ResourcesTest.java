package com.cylara.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.DrawableIds;
import app.resources3.LayoutResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk of the build: the tables' ids, the app's values and its theme under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tableIdsNameThePackedResources() {
        assertEquals(LayoutResources.abc_action_bar_title_item, R.layout.abc_action_bar_title_item);
        View view = LayoutInflater.from(app).inflate(LayoutResources.abc_action_bar_title_item, null);
        assertNotNull(view.findViewById(R.id.action_bar_title));
        assertNotNull(app.getDrawable(DrawableIds.placeholder_image_16_9));
        assertEquals("Live", app.getString(R.string.badge_live));
    }

    @Test
    public void activityGetsTheThemesActionBar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
    }
}
