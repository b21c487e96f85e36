package scratch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import com.cylara.commonui.components.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DumpTest {
    static void dump(View v, String ind) {
        String name = "";
        try { name = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        String extra = "";
        if (v instanceof TextView) extra = " text='" + ((TextView) v).getText() + "' color=" + Integer.toHexString(((TextView) v).getCurrentTextColor());
        if (v instanceof ImageView) extra = " drawable=" + ((ImageView) v).getDrawable();
        System.out.println(ind + v.getClass().getSimpleName() + " " + name + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight()
                + " vis=" + v.getVisibility() + " a=" + v.getAlpha() + " bg=" + v.getBackground() + extra);
        if (v instanceof ViewGroup && ind.length() < 40) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
        }
    }

    @Test
    public void dump() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            dump(main.getWindow().getDecorView(), "");
        }
    }
}
