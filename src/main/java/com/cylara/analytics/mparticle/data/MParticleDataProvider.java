/*
 * Keeps the context given at construction in a final field for its reports.
 */
package com.cylara.analytics.mparticle.data;

import android.content.Context;

/** Supplies mParticle reports with the app's context. */
public class MParticleDataProvider {

    private final Context context;

    public MParticleDataProvider(Context context) {
        this.context = context;
    }
}
