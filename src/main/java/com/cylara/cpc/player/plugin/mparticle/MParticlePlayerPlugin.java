/*
 * Bundles the plug-in's three collaborators as final fields, each set once by the constructor: a
 * function yielding a Single of the cast state, the data provider, and the scheduler. It takes
 * effect once it is handed to PlayerPlugins.installPlugin.
 */
package com.cylara.cpc.player.plugin.mparticle;

import com.cylara.analytics.mparticle.data.MParticleDataProvider;
import com.cylara.cpc.player.plugin.PlayerPlugin;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.functions.Function0;

/**
 * Reports playback to mParticle: the Chromecast state says whether the video plays on a cast
 * device, the data provider supplies the session attributes, and the reports run on the analytics
 * scheduler.
 */
public class MParticlePlayerPlugin implements PlayerPlugin {

    /**
     * Held as a function rather than a value, so the cast state is read each time the function is
     * invoked, not fixed at construction.
     */
    private final Function0<Single<Boolean>> chromecastState;
    private final MParticleDataProvider dataProvider;
    private final Scheduler scheduler;

    public MParticlePlayerPlugin(Function0<Single<Boolean>> chromecastState,
                                 MParticleDataProvider dataProvider, Scheduler scheduler) {
        this.chromecastState = chromecastState;
        this.dataProvider = dataProvider;
        this.scheduler = scheduler;
    }
}
