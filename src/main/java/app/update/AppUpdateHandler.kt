/*
 * Decides whether to prompt the user to update and how to carry the update out. fetchHistory
 * weighs the installed version code against the configured versions and the days since the last
 * stored check, and hideProgress resets that check to now. requestUpdate asks the update manager
 * for update info, suspending until its task completes. It then either starts the in-app update
 * flow or opens the store page.
 */
package app.update

import android.app.Activity
import app.navigation.actions.ActivityNavigator
import app.ui.cards.CardActionsView
import app.util.AppUtils
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import build.VersionInfo
import com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigData
import appupdate.AppUpdatePreferences as UpdatePreferences
import com.google.android.gms.tasks.TaskExecutors
import java.util.Date
import kotlin.coroutines.suspendCoroutine

class AppUpdateHandler(
    private val versionInfo: VersionInfo,
    private val updateDialogs: UpdateManager,
    private val configData: AppUpdateConfigData,
    private val prefs: UpdatePreferences,
    private val storeNavigator: ActivityNavigator
) : CardActionsView {

    /**
     * Suspends until the info task completes, and a failed task yields null rather than an
     * exception.
     */
    suspend fun fetchUpdateInfo(): UpdateInfo? =
        suspendCoroutine { cont ->
            val task = updateDialogs.appUpdateInfo
            val callback = UpdateInfoCallback(cont)
            // register the callback and deliver the result right away if the task is already done
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback)
        }

    /**
     * False when no info could be fetched, otherwise true only for availability 2.
     */
    suspend fun isInAppUpdateAvailable() =
        fetchUpdateInfo()?.let { updateInfo -> updateInfo.updateAvailability() == 2 } ?: false

    // 1 when below the minimum version, 0 when below the latest version and the
    // reminder interval has passed, otherwise null
    override suspend fun fetchHistory(): Int? {
        val minVersion = configData.config.latestVersion
        // currentVersion holds the configured minimum and minVersion the latest, so version code
        // 10 with minimum 12 gives 1 whatever the interval.
        val currentVersion = configData.config.minimumVersion
        val expiredLimit = configData.config.remindIntervalDays
        val oldVersion = versionInfo.versionCode
        val lastCheck = Date(prefs.lastUpdateCheck)
        val diffDays = AppUtils.daysBetween(Date(), lastCheck)
        return when {
            oldVersion < currentVersion -> 1
            // For example, version 14 with latest 15, interval 3 and a day count of 5 gives 0.
            oldVersion < minVersion && diffDays > expiredLimit -> 0
            else -> null
        }
    }

    override fun hideProgress() {
        // Stamps the time that fetchHistory reads, which restarts the reminder interval.
        prefs.lastUpdateCheck = Date().time
    }

    override suspend fun requestUpdate(activity: Activity, requestCode: Int) {
        val updateAvailability = isInAppUpdateAvailable()
        val updateInfo = fetchUpdateInfo()
        // Stores the caller's request code in preferences before either path runs.
        prefs.showForceUpdate = requestCode
        if (updateInfo != null && updateAvailability) {
            updateDialogs.startUpdateFlowForResult(updateInfo, 1, activity, 99)
        } else {
            // Opens this package's store listing when no info could be fetched or no update is
            // available.
            storeNavigator.openUrl(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        }
    }
}
