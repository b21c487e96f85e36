/*
 * Dagger factory for StartupPhaseImpl, which needs no dependencies; get() builds a new instance on
 * each call, while create() always returns the same factory.
 */
package com.cylara.commonui.components.ui.main.startup;

import dagger.internal.Factory;

public final class StartupPhaseImpl_Factory implements Factory<StartupPhaseImpl> {
    @Override
    public StartupPhaseImpl get() {
        return newInstance();
    }

    public static StartupPhaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StartupPhaseImpl newInstance() {
        return new StartupPhaseImpl();
    }

    /**
     * Holder class that defers creating the shared factory until create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final StartupPhaseImpl_Factory INSTANCE = new StartupPhaseImpl_Factory();
    }
}
