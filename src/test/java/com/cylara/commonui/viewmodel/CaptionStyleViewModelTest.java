package com.cylara.commonui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.prefs.PreferenceStore;

/** The caption style editor: a background colour picked and saved is the style the next editor opens with. */
@RunWith(RobolectricTestRunner.class)
public class CaptionStyleViewModelTest {

    @Test
    public void savedColourIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        CaptionStyleViewModel editor = new CaptionStyleViewModel(app);
        assertTrue(editor.isDefaultStyle());

        editor.showColorDialog(false);
        editor.selectColor(editor.getColorOptions().get(2));
        editor.saveCaptionStyle();

        CaptionStyleViewModel reopened = new CaptionStyleViewModel(app);
        assertEquals(editor.getColorOptions().get(2).getColorValue(), reopened.getColorValue2(false));
        assertFalse(reopened.isDefaultStyle());
    }
}
