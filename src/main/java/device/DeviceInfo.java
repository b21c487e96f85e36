/*
 * Keeps four flags in one eager singleton. init fills them from the context and Build, and every
 * query combines them without further system calls. Until init runs all flags are false, so the
 * device reads as a phone whose platform name is android. Calling init again recomputes all four
 * flags.
 */
package device;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

/**
 * What kind of device the app runs on, worked out once in init from the UI mode, the screen and
 * the maker: a phone or tablet, an Android TV, an Amazon Fire TV or Fire tablet, or a Portal.
 * Amazon and Portal devices have no Google services, so casting, Firebase and some features are
 * off there; TVs have no browser for external pages.
 */
public final class DeviceInfo {

    /**
     * getDeviceType returns these numbers, and getPlatformName turns them into names.
     */
    private static final int TYPE_MOBILE = 1;
    private static final int TYPE_FIRE_TABLET = 2;
    private static final int TYPE_ANDROID_TV = 3;
    private static final int TYPE_FIRE_TV = 4;

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private boolean television;
    private boolean tablet;
    private boolean amazon;
    private boolean portal;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Television when the current UI mode is television or the package manager reports the
        // leanback feature; a missing UiModeManager leaves only the feature check.
        television = (uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        // A TV is never a tablet. Otherwise, a smallest width of 600 dp or more makes a tablet,
        // and 599 dp makes a phone.
        tablet = !television && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        // The manufacturer checks ignore case and are independent of the TV and tablet checks, so
        // either maker can pair with either form.
        amazon = "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
        portal = "Facebook".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isTv() {
        return television;
    }

    public boolean isTV() {
        return television;
    }

    public boolean isTelevision() {
        return television;
    }

    public boolean isTablet() {
        return tablet;
    }

    public boolean isPhone() {
        return !television && !tablet;
    }

    public boolean isAndroidTv() {
        return television && !amazon && !portal;
    }

    public boolean isFireTv() {
        return amazon && television;
    }

    public boolean isFireTablet() {
        return amazon && !television;
    }

    /** Fire TVs, where the app is also reached from the system's search. */
    public boolean isAftvSearchDevice() {
        return isFireTv();
    }

    public boolean isPortalTv() {
        return portal && television;
    }

    public boolean isPortalTablet() {
        return portal && !television;
    }

    /** A device without Google services (Amazon, Portal). */
    public boolean isRestricted() {
        return amazon || portal;
    }

    public boolean isRestrictedDevice() {
        return isRestricted();
    }

    public boolean isFirebaseUnsupported() {
        return isRestricted();
    }

    public boolean isPeacockAvailable() {
        return !isRestricted();
    }

    /**
     * True on every TV, and on a Portal even when it is not a TV.
     */
    public boolean isExternalPageBlocked() {
        return television || portal;
    }

    /** No failed sign-in is kept on the device, so the paywall never waives it. */
    public boolean isSignInFailureButNotOutOfCredit() {
        return false;
    }

    /** Cast sessions are resumed only where casting exists: Google devices that are no TV. */
    public boolean canRestorePlayback() {
        return !isRestricted() && !television;
    }

    public int getDeviceType() {
        // Fire TV is checked before Android TV, though isAndroidTv already excludes Amazon. A
        // Portal, TV or tablet, matches none of the three branches and counts as mobile, so its
        // platform name is android.
        if (isFireTv()) {
            return TYPE_FIRE_TV;
        } else if (isAndroidTv()) {
            return TYPE_ANDROID_TV;
        } else if (isFireTablet()) {
            return TYPE_FIRE_TABLET;
        }
        return TYPE_MOBILE;
    }

    /** The platform name the services know this device type by. */
    public String getPlatformName() {
        switch (getDeviceType()) {
            case TYPE_ANDROID_TV:
                return "androidTV";
            case TYPE_FIRE_TABLET:
                return "fireTablet";
            case TYPE_FIRE_TV:
                return "fireTV";
            default:
                return "android";
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }
}
