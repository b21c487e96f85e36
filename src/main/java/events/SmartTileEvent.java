/*
 * An mParticle event subtype for smart tile clicks; only this package constructs it.
 */
package events;

import com.mparticle.MPEvent;

/**
 * A smart tile click, as EventBuilder.createSmartTileEvent builds it for MParticleAnalytics.logEvent.
 */
public class SmartTileEvent extends MPEvent {

    SmartTileEvent(MPEvent event) {
        super(event);
    }
}
