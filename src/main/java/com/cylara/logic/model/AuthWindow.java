/*
 * Holds one entitlement window as two dates and a type, and checks a list of such windows against
 * the device clock. The static check is the only logic; the rest are plain accessors.
 */
package com.cylara.logic.model;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * One TVE entitlement window of a video: from start to end the entitlement named by type applies.
 */
@Parcel
public class AuthWindow {

    Date start;
    Date end;
    String type;

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Whether the current time falls inside one of the windows.
     */
    public static boolean hasPeriodInAuthWindow(List<AuthWindow> authWindows) {
        if (authWindows == null) {
            return false;
        }
        Date now = new Date();
        for (AuthWindow authWindow : authWindows) {
            // Both bounds are inclusive, so a now equal to start or to end still counts. A window
            // missing either date is skipped rather than treated as open-ended, and an empty list
            // gives false.
            if (authWindow.start != null && authWindow.end != null
                    && !now.before(authWindow.start) && !now.after(authWindow.end)) {
                return true;
            }
        }
        return false;
    }
}
