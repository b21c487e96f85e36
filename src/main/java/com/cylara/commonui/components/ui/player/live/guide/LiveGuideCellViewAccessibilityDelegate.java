/*
 * Both id methods are pure sums over the constants, so one table position always gives the same id
 * and callers may recompute an id instead of storing it.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Accessibility delegate of the live guide's cell list and its cells. It also hands out the view
 * ids of cells and row headers, from their table positions, so the two never share an id.
 */
public class LiveGuideCellViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    // Ids start above the row-header range; each row gets a block of MAX_COLUMNS cell ids.
    private static final int ROW_ID_BASE = 0x00100000;
    private static final int CELL_ID_BASE = 0x00200000;
    private static final int MAX_COLUMNS = 1000;

    public int getCellViewId(int columnPosition, int rowPosition) {
        // Example: column 2 of row 3 gives CELL_ID_BASE + 3002. columnPosition must stay below
        // MAX_COLUMNS, since column 1000 of row 0 gets the same id as column 0 of row 1.
        return CELL_ID_BASE + rowPosition * MAX_COLUMNS + columnPosition;
    }

    public int getRowViewId(int rowPosition) {
        return ROW_ID_BASE + rowPosition;
    }
}
