/*
 * Lifecycle observer that, on the owner's ON_DESTROY, detaches castStateListener from the
 * CastContext that ChromecastData returns for the activity. It only tries when a cast config
 * exists, a container is set and ActivityStateChecker reports the activity valid, and it skips
 * removal when no CastContext comes back.
 */
package com.cylara.commonui.components.base.activity;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.cylara.commonui.utils.ActivityStateChecker;
import com.cylara.cpc.chromecast.ChromecastData;
import com.cylara.logic.dataaccess.config.AppConfig;

public class ActivityToolbarManager implements LifecycleObserver {

    private BaseActivity activity;
    private ViewGroup container;
    private CastStateListener castStateListener;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (canRemoveCastListener()) {
            CastContext castContext = ChromecastData.getInstance().castContext(activity);
            if (castContext != null) {
                castContext.removeCastStateListener(castStateListener);
            }
        }
    }

    /**
     * All three must hold; a null cast config alone is enough to skip removal.
     */
    private boolean canRemoveCastListener() {
        return AppConfig.getInstance().getCastConfig() != null  && container != null && ActivityStateChecker.isActivityValid(activity);
    }

}
