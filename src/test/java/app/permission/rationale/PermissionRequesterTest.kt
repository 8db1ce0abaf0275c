/*
 * Runs PermissionRequesterDefaults.checkPermission against a real Robolectric activity. The
 * requester has one launcher, for CAMERA, which records what it is asked to launch instead of
 * showing a dialog. Each check passes three callbacks that append to events. A test then compares
 * which callback ran with what was launched.
 */
package app.permission.rationale

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules of asking for a runtime permission (PermissionRequester's default checkPermission). */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    private val launched = mutableListOf<String>()
    private val events = mutableListOf<String>()

    /**
     * Records each requested permission. unregister does nothing, and the contract is the standard
     * RequestPermission one.
     */
    private val launcher = object : ActivityResultLauncher<String>() {
        override fun launch(input: String, options: ActivityOptionsCompat?) {
            launched += input
        }

        override fun unregister() = Unit
        override val contract: ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
    }

    private val requester = object : PermissionRequester {
        override fun getLaunchers(): MutableMap<String, ActivityResultLauncher<String>> = mutableMapOf(Manifest.permission.CAMERA to launcher)
        override fun registerPermissionCallbacks(fragment: Fragment, requestPermissionCallbacks: Map<String, (Boolean) -> Unit>) = Unit
        override fun storeLaunchers(launchers: Map<String, ActivityResultLauncher<String>>) = Unit
        override fun checkPermission(context: Activity, permission: String, onGranted: () -> Unit, onShowExplanation: () -> Unit, onDenied: (() -> Unit)?, launchRequest: Boolean, sdkThreshold: Int?) =
            PermissionRequester.PermissionRequesterDefaults.checkPermission(this, context, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold)
    }

    private fun check(activity: Activity, sdkThreshold: Int? = null) = requester.checkPermission(
        activity, Manifest.permission.CAMERA,
        { events += "granted" }, { events += "explain" }, { events += "denied" }, true, sdkThreshold
    )

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun grantedPermissionRunsTheGrantedAction() {
        val activity = activity()
        // Granting the permission on the shadow application means it is already held when the
        // check runs.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        check(activity)
        assertEquals(listOf("granted"), events)
        assertEquals(emptyList<String>(), launched)
    }

    @Test
    fun missingPermissionIsRequestedThroughItsLauncher() {
        check(activity())
        // A fresh activity has not been granted CAMERA. The denied callback runs and the launcher
        // receives CAMERA, while the explanation callback does not run.
        assertEquals(listOf("denied"), events)
        assertEquals(listOf(Manifest.permission.CAMERA), launched)
    }

    @Test
    fun aboveTheSdkThresholdThePermissionCountsAsGranted() {
        // With a threshold of 28, the check reports granted without launching, even though CAMERA
        // was never granted. The test relies on the emulated SDK level being above 28.
        check(activity(), sdkThreshold = 28)
        assertEquals(listOf("granted"), events)
        assertEquals(emptyList<String>(), launched)
    }
}
