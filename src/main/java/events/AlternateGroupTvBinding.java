/*
 * An mParticle event subtype copied from a built MPEvent; only this package constructs it.
 */
package events;

import com.mparticle.MPEvent;

/**
 * A video tile click, as EventBuilder.createVideoTileEvent builds it for MParticleAnalytics.logEvent.
 */
public class AlternateGroupTvBinding extends MPEvent {

    AlternateGroupTvBinding(MPEvent event) {
        super(event);
    }
}
