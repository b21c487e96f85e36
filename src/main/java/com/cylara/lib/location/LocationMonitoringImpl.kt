/*
 * Checks location permission and GPS state for a fragment, prompts the user through
 * LocationActionDialog when either is missing, and otherwise collects location fixes into a
 * BehaviorSubject. The resume and pause methods run only once an instance is added as an observer
 * of a lifecycle. On resume it either shows a dialog or starts updates; on pause it removes the
 * provider listeners. The fragment is held weakly, so each path that needs it reads it again and
 * does nothing when it is gone. Fixes come from the fused client's last known location and from
 * GPS and network listeners, all passing through deliverLocation.
 */
package com.cylara.lib.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.cylara.lib.reactive.DisposableBag
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

internal class LocationMonitoringImpl(fragment: Fragment) : LifecycleObserver {



    /**
     * Held weakly so this monitor does not keep the fragment alive; read with get() at each use.
     */
    private lateinit var fragmentRef: WeakReference<Fragment>
    /**
     * Receives every non-null fix and, being a BehaviorSubject, keeps the latest one for new
     * subscribers.
     */
    private lateinit var locationSubject: BehaviorSubject<LocationUpdate>

    private var pendingPermissionDialog = false
    /**
     * Set when the provider listeners are registered and cleared on pause, so repeated resumes do
     * not register them twice.
     */
    private var updatesStarted: Boolean = false

    private var fusedClient: FusedLocationProviderClient? = null
    private var locationManager: LocationManager? = null

    private lateinit var subscriptions: DisposableBag
    private lateinit var gpsListener: LocationListener
    private lateinit var networkListener: LocationListener

    /**
     * Counts settings failures that led to a prompt; handleSettingsFailure stops acting once it
     * exceeds 3.
     */
    private var resolutionAttempts = 0

    init {
        fragmentRef = WeakReference(fragment)
        locationSubject = BehaviorSubject.create()
        subscriptions = DisposableBag()
        // Separate listener objects for the GPS and network providers, both feeding
        // deliverLocation.
        gpsListener = LocationListener { location -> deliverLocation(this, location) }
        networkListener = LocationListener { location -> deliverLocation(this, location) }
        // Both location services come from the fragment's context, so the fragment must be
        // attached when this is constructed, or requireContext throws.
        fusedClient = LocationServices.getFusedLocationProviderClient(fragment.requireContext())
        locationManager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }


    /**
     * Returns true when permission is missing or GPS is off, even if the fragment is gone and no
     * dialog appears, and returns false only when both are fine. Permission is checked first, so
     * when both are missing only the permission dialog shows; the GPS dialog can follow on a later
     * resume.
     */
    fun showPermissionOrGpsDialog(): Boolean {

        if (lacksLocationPermission()) {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                val dialog = LocationActionDialog.newInstance(
                    LocationInput(
                        "Location Permissions",
                        "In order to play the selected live channel, NBC app needs location permissions.",
                        "Allow Permissions"
                    )
                )
                val fragmentManager = fragment.childFragmentManager
                dialog.showDialog(fragmentManager, object : LocationActionListener {
                    override fun onPrimaryAction() {
                        // The primary button starts the runtime permission request.
                        requestLocationPermission()
                    }

                    override fun onClosed() {

                    }
                })
            }
            return true
        }

        else if (isGpsDisabled()) {

            val fragment = fragmentRef.get()

            if (fragment != null) {
                val dialog = LocationActionDialog.newInstance(
                    LocationInput(
                        "GPS Disabled",
                        "In order to play the selected live channel, NBC app needs the GPS location to be enabled.",
                        "Enable GPS"
                    )
                )

                val fragmentManager = fragment.childFragmentManager

                dialog.showDialog(fragmentManager, object : LocationActionListener {
                    override fun onPrimaryAction() {
                        // The primary button asks the settings API whether location settings are
                        // met; a failure leads to a resolution prompt or the system location
                        // settings.
                        checkLocationSettings2()
                    }

                    override fun onClosed() {
                        showToast("Will not be able to stream the selected channel without your location")
                    }
                })
            }
            return true
        }
        return false
    }

    /**
     * Builds a low-power request (10 s interval, 5 s fastest) only to describe the needed
     * settings; no updates are requested from it. Both listeners are bound to the activity, so
     * they are dropped when the activity stops.
     */
    private fun checkLocationSettings2() {

        val activity = (fragmentRef.get())?.activity
        // Returns without checking when the fragment is gone or detached.
        if (activity == null) { return }

        val request = LocationRequest.create()
        request.interval = 10000
        request.fastestInterval = 5000
        request.priority = LocationRequest.PRIORITY_LOW_POWER

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)

        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(activity, OnSuccessListener { response -> onSettingsSuccess(response) })
        task.addOnFailureListener(activity, OnFailureListener { e -> handleSettingsFailure(this, activity, e) })
    }


    private fun onSettingsSuccess(response: LocationSettingsResponse?) {

    }


    /**
     * A ResolvableApiException opens the system's resolution dialog with request code 2. Any other
     * error, or a failure to send that intent, opens the location source settings screen instead.
     */
    private fun handleSettingsFailure(
        monitor: LocationMonitoringImpl,
        activity: FragmentActivity,
        e: java.lang.Exception
    ) {

        val resolutionCount = monitor.resolutionAttempts
        // Counts 0 through 3 still proceed, so up to four prompts are shown before this method
        // gives up.
        if (resolutionCount > 3) {
            return
        }

        if (e is ResolvableApiException) {
            try {
                // The user's choice is delivered to the activity under request code 2.
                e.startResolutionForResult(activity, 2)
            } catch (sendEx: IntentSender.SendIntentException) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                monitor.fragmentRef.get()?.startActivity(intent)
            }
        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            monitor.fragmentRef.get()?.startActivity(intent)
        }
        // Counted after either branch, including when no fragment was left to start the settings
        // screen.
        monitor.resolutionAttempts++


    }

    /**
     * The lint permission check is suppressed because the only caller reaches this after
     * lacksLocationPermission returned false. The last known location may be null, and
     * deliverLocation drops it.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        fusedClient?.lastLocation
            ?.addOnSuccessListener { location -> deliverLocation(this, location)
            }
    }

    /**
     * Null fixes are dropped, so subscribers only ever receive Available updates from this path.
     */
    private fun deliverLocation(monitor: LocationMonitoringImpl, location: Location?) {
        if (location != null) {
            monitor.locationSubject.onNext(LocationUpdate.Available(location))
        }
    }

    /**
     * Uses the LocationManager taken at construction; a missing manager counts as disabled.
     */
    private fun isGpsEnabled(): Boolean {
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    private fun isNetworkEnabled(): Boolean {
        return locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
    }

    /**
     * Looks up the LocationManager from the activity rather than using the stored one. With no
     * activity or no manager, the inner value is false and the result is true, so a detached
     * fragment counts as GPS off.
     */
    private fun isGpsDisabled(): Boolean {
        return !((fragmentRef.get()?.activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        ) ?: false)
    }

    /**
     * Only coarse location is checked. With no activity, the inner value is false, so a detached
     * fragment counts as lacking permission.
     */
    private fun lacksLocationPermission(): Boolean {
        val activity = fragmentRef.get()?.activity
        return!(if (activity != null) ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PermissionChecker.PERMISSION_GRANTED else false)
    }

    /**
     * State is checked again on every resume, so once the user has granted access or enabled GPS
     * elsewhere, the next resume starts updates.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun monitorLocationChanges() {
        if (lacksLocationPermission()) {
            if (pendingPermissionDialog) {
                pendingPermissionDialog = false
                showPermissionOrGpsDialog()
            }
        }
        else if (isGpsDisabled()) {
            // While GPS stays off, the GPS dialog is shown again on every resume.
            showPermissionOrGpsDialog()
        }
        else {
            // The last known location is sent first for an early value, then the provider
            // listeners take over.
            requestLastLocation()
            startLocationUpdates()
        }
    }

    private fun requestLocationPermission() {
        val activity = fragmentRef.get()?.activity
        activity?.let {
            // Uses request code 1; the result goes to the activity, and this class notices it only
            // on the next resume.
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 1)
        } ?: showToast("Could not ask for location permissions")
    }

    private fun showToast(message: String) {
        val c = fragmentRef.get()?.context
        if (c != null) {
            val toast = Toast.makeText(c, message, Toast.LENGTH_LONG)
            toast.show()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Stops duplicate registration when resume runs again before a pause.
        if (updatesStarted) { return }
        updatesStarted = true

        if (isGpsEnabled()) {
            // Each provider reports at most once a minute and only after a move of 500 m. A
            // provider that is off when this runs is not registered until the next resume that
            // follows a pause.
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                60*1000L,
                500f,
                gpsListener);
        }

        if (isNetworkEnabled()) {
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                60*1000L,
                500f,
                networkListener);
        }

    }

    /**
     * Undoes startLocationUpdates on pause, so no provider callbacks arrive while the fragment is
     * in the background. Resetting updatesStarted lets the next resume register the listeners
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @SuppressLint("MissingPermission")
    private fun stopSmartLocationMonitoring() {

        updatesStarted = false
        locationManager?.removeUpdates(gpsListener);
        locationManager?.removeUpdates(networkListener);

        subscriptions.clear()
    }

}
