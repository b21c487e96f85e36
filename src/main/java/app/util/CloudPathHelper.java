/*
 * Reads the selected MVPD from the AuthManager held by AppComponent to give its user id and a URL
 * built from its path. Both methods return null when no MVPD is selected.
 */
package app.util;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;

import config.EnvConfig;

public class CloudPathHelper {
    public static String getCloudPathUserId() {
        AuthManager authMgr = AppComponent.getInstance().getAuthManager();

        if (authMgr.isMvpdSelected() && authMgr.getSelectedMvpd() != null)
            return authMgr.getSelectedMvpd().getUserId();

        return null;
    }

    public static String getCloudPathUrl() {
        String cloudPathUrl = null;
        AuthManager authMgr = AppComponent.getInstance().getAuthManager();

        if (authMgr.isMvpdSelected() && authMgr.getSelectedMvpd() != null)
            if (authMgr.getSelectedMvpd().getPath() != null) {
                // The URL is the MVPD service domain from EnvConfig joined to the path with one
                // '/'; for example, domain D and path p give D/p. If the path is null, the result
                // stays null.
                cloudPathUrl = EnvConfig.getInstance().getMvpdServiceDomain() + "/" + AppComponent.getInstance().getAuthManager().getSelectedMvpd().getPath();
            }

        return cloudPathUrl;
    }
}
