/*
 * Checks that the packaged resources are the ones the code's id tables point at. It inflates a
 * layout through a table id and looks up a view, a drawable and a string. It then walks nine
 * tables by reflection and compares each static int field with the id that resource lookup returns
 * for the same name. Finally it builds an AppCompat activity to confirm that the theme supplies an
 * action bar.
 */
package com.cylara.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.DrawableIds;
import app.resources3.LayoutResources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk of the build: the tables' ids, the app's values and its theme under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Robolectric's application for this test, which every lookup below resolves against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tableIdsNameThePackedResources() {
        // The table's constant must equal the generated R id, so inflating through either one
        // gives the same layout.
        assertEquals(LayoutResources.abc_action_bar_title_item, R.layout.abc_action_bar_title_item);
        // Inflating with a null root attaches nothing, so the returned view is the layout's own
        // root.
        View view = LayoutInflater.from(app).inflate(LayoutResources.abc_action_bar_title_item, null);
        assertNotNull(view.findViewById(R.id.action_bar_title));
        // getDrawable throws if no drawable is packed under the table's id, so reaching the assert
        // already proves the id exists.
        assertNotNull(app.getDrawable(DrawableIds.placeholder_image_16_9));
        assertEquals("Live", app.getString(R.string.badge_live));
    }

    /** Every packed resource that an id table names carries the table's id (res/values/public.xml). */
    @Test
    public void packedResourcesKeepTheTablesIds() throws Exception {
        assertTableIds(LayoutResources.class, "layout");
        assertTableIds(app.layout.LayoutIds.class, "layout");
        assertTableIds(app.resources2.LayoutIds.class, "layout");
        assertTableIds(app.di2.LayoutIds.class, "layout");
        assertTableIds(app.res.LayoutRes2.class, "layout");
        assertTableIds(DrawableIds.class, "drawable");
        assertTableIds(app.resources.IntegerResources.class, "integer");
        assertTableIds(app.res.StringRes2.class, "string");
        assertTableIds(app.di2.StringIds.class, "plurals");
    }

    /**
     * Reads every public field of the table and keeps only static ints. It asks Resources for the
     * packed id of a resource with the same name and type, and fails with "Table.field" as the
     * message when the two ids differ.
     */
    private void assertTableIds(Class<?> table, String type) throws Exception {
        Resources res = app.getResources();
        for (Field f : table.getFields()) {
            if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
            int packed = res.getIdentifier(f.getName(), type, app.getPackageName());
            // getIdentifier returns 0 when nothing of that name and type is packed, so such fields
            // are skipped rather than failed.
            if (packed != 0) assertEquals(table.getSimpleName() + "." + f.getName(), f.getInt(null), packed);
        }
    }

    @Test
    public void activityGetsTheThemesActionBar() {
        // setup() drives create, start and resume, so the action bar exists only if the theme
        // declares one.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
    }
}
