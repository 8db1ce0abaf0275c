package app.printer

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.theme.AppColors
import app.theme.TextStyle
import app.ui.component.Spacing
import app.ui.components.LabelSwitchView
import typography.applyTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothDevicesView(
    context: Context
) : NestedScrollView(context, null) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Volatile
    var presenter: LabelSwitchView? = null

    @Volatile
    var devicesContainer: LinearLayout? = null

    var loadJob: Job? = null

    var enableJob: Job? = null

    // The fragment's render jobs and the sections they add, kept so a new render can cancel the
    // old one and drop the sections it added.
    @JvmField var availableRenderJob: Job? = null
    @JvmField var unavailableRenderJob: Job? = null
    @JvmField var devicesSection: android.view.View? = null
    @JvmField var headerSection: android.view.View? = null

    @JvmField val container: LinearLayout

    init {
        container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Stretches the container to the full view height even when its content is shorter.
        isFillViewport = true
        addView(container)
    }

    /**
     * Waits for [enableJob] to finish, then loads or clears the devices on the main thread.
     * Does nothing when there is no [enableJob] or it was cancelled.
     */
    fun toggleSwitch(scope: CoroutineScope, enabled: Boolean) {
        // Without an enableJob the switch change is dropped, and nothing is loaded or cleared.
        val job = enableJob ?: return
        scope.launch(Dispatchers.Main) {
            if (!job.isCompleted) {
                job.join()
            }
            // A cancelled enable job leaves the current device list as it is.
            if (job.isCancelled) return@launch
            // The switch shows the new position.
            presenter?.bindSwitch { checked = enabled }
            if (enabled) {
                loadDevices()
            } else clearDevices()
        }
    }

    internal suspend fun loadDevices() {
        withContext(Dispatchers.Main) {
            // The devices container is created and attached only once, so repeated enabling never
            // stacks extra containers.
            if (devicesContainer == null) {
                val devices = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                devicesContainer = devices
                container.addView(devices)
            }
        }
    }

    internal suspend fun clearDevices() {
        withContext(Dispatchers.Main) {
            // Only the rows are removed; the container stays attached for the next load to reuse.
            devicesContainer?.removeAllViews()
        }
    }

    private fun createDeviceLabel(label: String): TextView {
        return TextView(context).apply {
            this.text = label
            setPadding(Spacing.x16.value, Spacing.x16.value, Spacing.x16.value, Spacing.x16.value)
            applyTypography(TextStyle.body16Bold)
            setTextColor(AppColors.textColor)
        }
    }

}
