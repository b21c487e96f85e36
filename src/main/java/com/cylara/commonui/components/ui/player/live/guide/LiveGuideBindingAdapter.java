/*
 * Binds guide data into a TableView through a three-attribute data-binding adapter. On the first
 * bind it drops channels whose schedule is null or has no programs, keeping stream row headers and
 * program rows aligned by index, and flags the first program of each kept row as on now. It then
 * works out disabled rows from resource availability, remaps them onto the filtered row indices,
 * and sets accessibility on the table. Finally it installs a LiveGuideTableAdapter loaded with
 * slots, streams and programs. Later binds on a table that already has an adapter only pass it the
 * current channel.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.cylara.cloudpathwrapper.CloudPathManager;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import logging.Logger;
import com.cylara.data.model.api.bff.GuideSection;
import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.Schedule;
import com.cylara.data.model.api.bff.Stream;
import com.cylara.logic.managers.ActivityStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiveGuideBindingAdapter {

    @BindingAdapter({"liveGuideScheduleSectionBindingMobile", "liveGuideEventsSubject", "liveCurrentChannel"})
    public static void bindLiveGuideSchedule(TableView tableView, GuideSection guideResponse,
                                             LiveGuideEventsSubject eventsSubject, String currentChannel) {

        // Nothing is bound until the guide data and its schedule list exist. A skipped call also
        // leaves an existing adapter's selected channel unchanged.
        if (guideResponse == null || guideResponse.getGuideData() == null ||
                guideResponse.getGuideData().getSchedules() == null) {
            Logger.debug("MobLiveGuideBinder", "[bind] skip");
            return;
        }

        // Once an adapter is installed, later binds only update the selected channel. New slots,
        // streams or schedules in guideResponse are not loaded into it.
        if (tableView.getAdapter() != null) {
            ((LiveGuideTableAdapter) tableView.getAdapter()).setStreamAccessName(currentChannel);
            return;
        }

        List<String> slots = guideResponse.getGuideData().getSlots();

        List<Stream> streamRows = new ArrayList<>();
        List<List<BffProgram>> programCellRows = new ArrayList<>();

        // Holds indices, counted in the full schedule list, of rows dropped for having no
        // programs. fillScheduleRows must run first to fill it, because fillStreamRows reads it.
        HashSet<Integer> disabledRows = new HashSet<>();
        fillScheduleRows(guideResponse.getGuideData().getSchedules(), programCellRows, disabledRows);
        // getStreams() is not null-checked here or in getDisabledRows, so guide data with
        // schedules must also carry a stream list.
        fillStreamRows(guideResponse.getGuideData().getStreams(), streamRows, disabledRows);

        tableView.setHasFixedWidth(true);
        // This disabled set comes from resource availability; its indices into the full stream
        // list are mapped onto the filtered rows.
        tableView.setDisabledRows(toFilteredRows(getDisabledRows(guideResponse), disabledRows));
        tableView.getRowHeaderRecyclerView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        tableView.getCellRecyclerView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // One delegate instance is set on the cell RecyclerView and also passed to the adapter,
        // which attaches it to every cell and row header it binds.
        LiveGuideCellViewAccessibilityDelegate accessibilityDelegate = new LiveGuideCellViewAccessibilityDelegate();
        ViewCompat.setAccessibilityDelegate(tableView.getCellRecyclerView(), accessibilityDelegate);

        AbstractTableAdapter<String, Stream, BffProgram> adapter =
                new LiveGuideTableAdapter(tableView.getContext(), eventsSubject, currentChannel, accessibilityDelegate);
        // A logged column count of -1 means getSlots() returned null.
        Logger.debug("MobLiveGuideBinder", "[bind] columnHeadersList.size: %s, rowHeadersList.size: %s, cellRowsList.size: %s",
                null != slots ? slots.size() : -1, streamRows.size(), programCellRows.size());

        tableView.setAdapter(adapter);
        adapter.setAllItems(slots, streamRows, programCellRows);

    }

    private static Set<Integer> getDisabledRows(GuideSection guideResponse) {

        // When ActivityStack.isLiveGuideAvailable() is false, this returns null rather than an
        // empty set, and toFilteredRows passes that null on to setDisabledRows.
        if (!ActivityStack.isLiveGuideAvailable()) {
            return null;
        }

        Set<Integer> rows = new HashSet<>();

        // Indices count every stream, including null entries and those later dropped for empty
        // schedules, which is why the result is remapped by toFilteredRows.
        for (int i = 0; i < guideResponse.getGuideData().getStreams().size(); i++) {
            Stream row = guideResponse.getGuideData().getStreams().get(i);
            // A null stream is never marked disabled.
            if (row == null) {
                continue;
            }

            // row.getData() is not null-checked, so each non-null stream must carry data.
            boolean resourceAvailable = CloudPathManager.getInstance().
                    getResourceManager().isResourceAvailable(row.getData().getResourceId());

            if (!resourceAvailable) {
                rows.add(i);
            }
        }

        return rows;
    }

    /**
     * Maps indices into the full stream list onto the filtered rows, leaving out dropped rows.
     */
    private static Set<Integer> toFilteredRows(Set<Integer> rows, Set<Integer> droppedRows) {
        if (rows == null) {
            return null;
        }
        Set<Integer> result = new HashSet<>();
        for (Integer row : rows) {
            if (droppedRows.contains(row)) {
                continue;
            }
            // Each dropped index below this row moves it up by one. For example, with rows {1, 4}
            // and dropped {2}, row 1 stays 1 and row 4 becomes 3, while a row that was itself
            // dropped, such as 2, is left out.
            int shift = 0;
            for (Integer dropped : droppedRows) {
                if (dropped < row) {
                    shift++;
                }
            }
            result.add(row - shift);
        }
        return result;
    }

    private static void fillStreamRows(List<Stream> streams, List<Stream> result, Set<Integer> disabledRows) {
        for (int i = 0; i < streams.size(); i++) {
            // Skips exactly the indices fillScheduleRows dropped, so stream k in result matches
            // program row k.
            if (disabledRows.contains(i)) {
                continue;
            }
            result.add(streams.get(i));
        }
    }

    private static void fillScheduleRows(List<Schedule> schedules, List<List<BffProgram>> programCellRows,
                                         Set<Integer> disabledRows) {

        for (int i = 0; i < schedules.size(); i++) {
            Schedule schedule = schedules.get(i);

            // A row is dropped when its schedule, data or program list is null, or the list is
            // empty. The empty check also keeps get(0) below from throwing.
            if (schedule == null || schedule.getData() == null ||
                    schedule.getData().getPrograms() == null || schedule.getData().getPrograms().size() == 0) {
                disabledRows.add(i);
                continue;
            }
            // The first program of each row is the one airing now.
            schedule.getData().getPrograms().get(0).getData().setOnNow(true);
            // setRowPosition gets i, the index in the unfiltered schedule list, which differs from
            // the displayed row once any earlier row was dropped.
            schedule.getData().getPrograms().get(0).getData().setRowPosition(i);

            programCellRows.add(schedule.getData().getPrograms());
        }
    }

}
