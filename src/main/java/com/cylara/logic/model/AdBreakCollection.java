/*
 * Builds one AdBreak per ad point, places each on the timeline of the VOD duration and answers
 * which break a playback time falls in. The constructor stores the duration before building the
 * breaks because setupAdBreaks places them by the stored value. currentAdBreak is only held here
 * for the caller.
 */
package com.cylara.logic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad breaks of a VOD, built from the player's ad points (seconds into the content), and the
 * break that is playing now.
 */
public class AdBreakCollection {
    private final List<AdBreak> adBreaks = new ArrayList<>();
    private long vodDuration;
    private AdBreak currentAdBreak;

    public AdBreakCollection(double[] adPoints, long vodDuration) {
        this.vodDuration = vodDuration;
        setupAdBreaks(adPoints);
    }

    /**
     * Replaces the breaks with one per ad point, in the order given.
     */
    public void setupAdBreaks(double[] adPoints) {
        adBreaks.clear();
        if (adPoints != null) {
            for (double adPoint : adPoints) {
                // Each break starts with zero duration; a null array leaves the collection empty.
                adBreaks.add(new AdBreak(adPoint, 0));
            }
        }
        setVodDurationForAdBreaks(vodDuration);
    }

    public List<AdBreak> getAdBreaks() {
        return adBreaks;
    }

    /**
     * Recomputes the break positions for the given duration (seconds): a point past the end of
     * the content, or a negative (post-roll) point, sits at the end.
     */
    public void setVodDurationForAdBreaks(long vodDuration) {
        this.vodDuration = vodDuration;
        for (AdBreak adBreak : adBreaks) {
            double adPoint = adBreak.getAdPoint();
            // A zero or negative duration leaves every position at its raw point. With duration
            // 600, points {0, 300, 900, -1} are placed at 0, 300, 600 and 600.
            if (vodDuration > 0 && (adPoint < 0 || adPoint > vodDuration)) {
                adBreak.setPosition(vodDuration);
            } else {
                adBreak.setPosition(adPoint);
            }
        }
    }

    /**
     * Returns the break at or last before the given position in seconds, or null when the
     * position is before every break.
     */
    public AdBreak getAdBreakForTime(int seconds) {
        AdBreak found = null;
        for (AdBreak adBreak : adBreaks) {
            // The >= keeps the later break in list order when two share a position. With breaks at
            // 0, 300 and 600, time 350 gives the break at 300 and time 600 the one at 600.
            if (adBreak.getPosition() <= seconds
                    && (found == null || adBreak.getPosition() >= found.getPosition())) {
                found = adBreak;
            }
        }
        return found;
    }

    public AdBreak getCurrentAdBreak() {
        return currentAdBreak;
    }

    public void setCurrentAdBreak(AdBreak currentAdBreak) {
        this.currentAdBreak = currentAdBreak;
    }

    @Override
    public String toString() {
        return "AdBreakCollection{vodDuration=" + vodDuration + ", adBreaks=" + adBreaks
                + ", currentAdBreak=" + currentAdBreak + '}';
    }
}
