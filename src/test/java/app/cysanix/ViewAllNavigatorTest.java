/*
 * Tests the view-all view model's router, built through the generated factory over ViewAllModule,
 * against a Robolectric activity. Each test attaches the activity to the router, shows either a
 * filter list or the upcoming-event modal, and then inspects the AlertDialog it finds through
 * ShadowDialog or through the fragment manager by tag. Interface arguments are dynamic proxies
 * that answer each method by name from a map. The last test shows the modal directly and recreates
 * the activity to check that the texts come back from the fragment arguments.
 */
package app.cysanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cylara.data.model.api.bff.ContentType;
import com.cylara.upcoming_live_modal.CysaNixModalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.livemodal.CysaNixModalListener;
import app.viewall.ViewAllViewModel;
import app.viewall.ViewAllViewModel_Factory;
import lastminute.LastMinuteModalData;
import viewall.LastMinuteModal;
import viewall.ViewAllFilterItem;
import viewall.ViewAllListener;
import viewall.ViewAllResultItem;
import viewall.di.ViewAllModule;
import viewall.di.ViewAllModuleProvideFactory;

/** The view-all screen's navigator, as its module provides it: the date filters and an upcoming event's modal. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllNavigatorTest {

    /**
     * Every call on the proxy returns values.get(method name), so unmapped methods return null; a
     * method with a primitive return type would then throw on unboxing, so each map must cover
     * every such method that gets called.
     */
    @SuppressWarnings("unchecked")
    private static <T> T item(Class<T> type, Map<String, Object> values) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> values.get(method.getName()));
    }

    @Test
    public void filtersAndUpcomingModalOpenFromTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Builds the view model the same way injection would, with the router coming from the
        // module's provider.
        ViewAllViewModel_Factory factory = ViewAllViewModel_Factory.create(ViewAllModuleProvideFactory.create(new ViewAllModule()));
        ViewAllViewModel viewModel = factory.get();
        // The cast relies on the module providing a ViewAllMobileRepository as the router;
        // attachActivity gives it the activity on which its dialogs open.
        ViewAllMobileRepository router = (ViewAllMobileRepository) viewModel.getViewAllRouter();
        router.attachActivity(activity);

        List<ViewAllFilterItem> filters = Arrays.asList(
                item(ViewAllFilterItem.class, Map.of("getFilterLabel", "Today")),
                item(ViewAllFilterItem.class, Map.of("getFilterLabel", "Tomorrow")));
        // A listener with an empty map, because this part does not tap any filter.
        viewModel.showFilters(item(ViewAllListener.class, Map.of()), filters);
        AlertDialog filterList = (AlertDialog) ShadowDialog.getLatestDialog();
        // The adapter holds one entry per filter, in the given order, and each entry is the
        // filter's label: entry 1 is "Tomorrow".
        assertEquals(2, filterList.getListView().getAdapter().getCount());
        assertEquals("Tomorrow", filterList.getListView().getAdapter().getItem(1));
        filterList.dismiss();

        // The constructor arguments are positional; the later assertions depend on "Starts soon"
        // becoming the description and "Not now" the dismiss text.
        LastMinuteModal upcoming = new LastMinuteModal(30, "nfl", "Kickoff", "Starts soon", "Not now", "d", "h", "m",
                null, 1_700_000_000_000L, null, null, null, 42L, ContentType.SLE, "Watch", "modal", "dismiss", "type", null, null);
        List<String> heard = new ArrayList<>();
        // Records each listener call as its name plus its arguments, so the order of calls can be
        // compared as a list.
        CysaNixModalListener listener = (CysaNixModalListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CysaNixModalListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        router.showUpcomingModal(item(ViewAllResultItem.class, Map.of("getViewAllUpcomingData", upcoming)), listener);
        // Runs the pending fragment transaction so the dialog can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        CysaNixModalDialog modal = (CysaNixModalDialog) activity.getSupportFragmentManager().findFragmentByTag("CysaNixModalDialog");
        AlertDialog shown = (AlertDialog) modal.requireDialog();
        assertTrue(shown.isShowing());
        // The description, then the start time.
        String message = ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
        // The description comes first, then a newline, then the start time formatted with the
        // weekday, date and time.
        assertTrue(message, message.startsWith("Starts soon\n") && message.contains("2023"));
        // The negative button reports its own text, and the close that follows adds dismiss, in
        // that order.
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("closeButtonClicked[Not now]", "dismiss"), heard);
    }

    /** A date tapped in the filter list reaches the screen's listener. */
    @Test
    public void aTappedFilterReachesTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewAllViewModel viewModel = ViewAllViewModel_Factory.create(ViewAllModuleProvideFactory.create(new ViewAllModule())).get();
        ((ViewAllMobileRepository) viewModel.getViewAllRouter()).attachActivity(activity);
        List<ViewAllFilterItem> filters = Arrays.asList(
                item(ViewAllFilterItem.class, Map.of("getFilterLabel", "Monday")),
                item(ViewAllFilterItem.class, Map.of("getFilterLabel", "Friday")));
        List<Object> heard = new ArrayList<>();
        viewModel.showFilters((ViewAllListener) (position, filterItem) -> heard.add(position + " " + filterItem.getFilterLabel()), filters);
        AlertDialog filterList = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idles the main looper between showing and clicking so any work that show posted runs
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking row 1 must give the listener position 1 and the second item, whose label is
        // "Friday".
        filterList.getListView().performItemClick(filterList.getListView().getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1 Friday"), heard);
    }

    @Test
    public void upcomingModalKeepsItsTextsWhenTheActivityIsRecreated() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        // newInstance writes the data into the arguments; the listener proxy has an empty map
        // because no button is tapped.
        CysaNixModalDialog.newInstance(new LastMinuteModalData("d", "h", "m", "Kickoff", "Starts soon", "Watch", "Not now",
                1_700_000_000_000L, 30, "", true, 0L)).show(controller.get().getSupportFragmentManager(), item(CysaNixModalListener.class, Map.of()));
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation replaces the fragment instance, so the negative button text and the message
        // can only come from the serialized arguments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CysaNixModalDialog modal = (CysaNixModalDialog) controller.get().getSupportFragmentManager().findFragmentByTag("CysaNixModalDialog");
        AlertDialog shown = (AlertDialog) modal.requireDialog();
        assertEquals("Not now", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(((TextView) shown.findViewById(android.R.id.message)).getText().toString().startsWith("Starts soon\n"));
    }
}
