/*
 * Runs a two-step location check: first the runtime location permission, then the device location
 * services setting, each prompted at most once per helper instance. askLocationPermission returns
 * true when it has just tried one of these prompts and false when there was nothing new to ask,
 * and two flags stop repeat calls from prompting again. Prompts need a current activity from the
 * ActivityAwareBase holder; without one nothing is shown, yet the flag is still set.
 */
package app.vod.validation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.vod.player.ContextStore
import base.ActivityAwareBase
import location.LocationUtils
import logging.Logger

class LocationPermissionHelper(
        private val context: Context,
        private val descriptionBrand: String
) : ActivityAwareBase(context), ContextStore {

    /**
     * Set once the permission prompt has been attempted and never cleared, so the permission is
     * requested at most once for this instance.
     */
    private var locationPermissionsRequested = false
    private var locationServicesDialogShown = false

    private fun isLocationServicesEnabled(): Boolean = LocationUtils.isLocationServicesEnabled(context)

    private fun isLocationPermissionGranted(): Boolean = LocationUtils.isLocationPermissionGranted(context)

    private fun askForLocationPermissions(callback: () -> Unit) {
        activityHolder?.activity?.let {
            Logger.debug(TAG, "[askForLocationPermissions] no args")
            LocationUtils.requestLocationPermissions(it, descriptionBrand, callback)
        }
    }

    /**
     * The services dialog needs a FragmentActivity; any other activity type is skipped without a
     * prompt or a callback.
     */
    private fun showLocationServicesDialog(callback: () -> Unit) {
        activityHolder?.activity?.let {
            val fragmentActivity = it as? FragmentActivity
            fragmentActivity?.let { fragmentActivity ->
                LocationUtils.showLocationServicesDialog(fragmentActivity, callback)
            }
        }
    }

    override fun getLocationPermissionsRequested(): Boolean = locationPermissionsRequested

    /**
     * Once the permission has been requested, even if still denied, a call moves on to the
     * services check. Cases: permission missing and not yet requested gives the prompt and true;
     * services off with the dialog not yet shown gives the dialog and true; any later call, or
     * everything enabled, gives false.
     */
    override fun askLocationPermission(
            onDialogBack: () -> Unit,
            onCancelLocationService: () -> Unit): Boolean {

        val isLocationPermissionsGranted = isLocationPermissionGranted()
        Logger.info(TAG, "[askLocationPermission] isLocationPermissionsGranted: %s, locationPermissionsRequested: %s", isLocationPermissionsGranted, locationPermissionsRequested)

        if (!isLocationPermissionsGranted && !locationPermissionsRequested) {
            Logger.warn(TAG, "[askLocationPermission] rejected (no location permission)")
            askForLocationPermissions(onDialogBack)
            locationPermissionsRequested = true
            return true
        } else {
            val areLocationServicesEnabled = isLocationServicesEnabled()
            Logger.info(TAG, "[askLocationPermission] areLocationServicesEnabled: %s, locationServicesDisabledDialogShown: %s", areLocationServicesEnabled, locationServicesDialogShown)
            if (!areLocationServicesEnabled && !locationServicesDialogShown) {
                Logger.warn(TAG, "[askLocationPermission] rejected (no enabled location services)")
                showLocationServicesDialog(onCancelLocationService)
                locationServicesDialogShown = true
                return true
            }
        }

        return false
    }

    /**
     * Access needs both checks: a granted permission with location services switched off still
     * counts as no access.
     */
    override fun hasLocationAccess() = isLocationPermissionGranted() && isLocationServicesEnabled()

    companion object {
        val TAG = "Vod-LocationHelper"
    }
}
