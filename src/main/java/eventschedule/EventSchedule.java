/*
 * A Section subtype whose canEqual accepts only EventSchedule instances.
 */
package eventschedule;

import com.cylara.data.model.api.bff.Section;

/**
 * The "EventSchedule" section.
 */
public class EventSchedule extends Section {

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EventSchedule;
    }
}
