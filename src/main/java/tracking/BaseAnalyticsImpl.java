/*
 * Only keeps the application, protected so subclasses can reach it.
 */
package tracking;

import android.app.Application;

/** Base of the screens' analytics; the events go to MParticleAnalytics with this application. */
public class BaseAnalyticsImpl implements BaseAnalytics {

    protected final Application application;

    public BaseAnalyticsImpl(Application application) {
        this.application = application;
    }
}
