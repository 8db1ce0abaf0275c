package app.printer

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.widget.TextView
import app.emptystate.EmptyStateView
import app.navbar.NavBarView
import app.ui.components.LabelSwitchView
import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import navbar.NavBarHolder

/** The nav bar of the screen, made on first use. */
fun NavBarHolder<NavBarView>.createNavBar(context: Context): NavBarView = getOrCreate(context)

/** Fills the nav bar's state in place and shows it. */
fun NavBarView.bindNavBar(block: NavBarView.NavBarState.() -> Unit) =
    updateState { state -> (state as NavBarView.NavBarState).block(); Unit }

/** Fills the switch row's state in place and shows it. */
fun LabelSwitchView.bindSwitch(block: LabelSwitchView.LabelSwitchState.() -> Unit) =
    updateState { state -> (state as LabelSwitchView.LabelSwitchState).block(); Unit }

/** The switch's on/off value (written through setChecked, read from the switch model). */
var LabelSwitchView.LabelSwitchState.checked: Boolean
    get() = checkedProperty.get() as Boolean
    set(value) = setChecked(value)

/** The empty state's image tint and description text colours. */
var EmptyStateView.EmptyStateState.imageColor: Int
    get() = tintColor
    set(value) { tintColor = value }

var EmptyStateView.EmptyStateState.descriptionColor: Int
    get() = textColor
    set(value) { textColor = value }

/** The work that fills the nav bar: title, back and the report action. */
class RenderNavbarCoroutine(private val fragment: BluetoothDevicesFragment, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.renderNavbar(context)
}

/** The work that shows the Bluetooth switch; the switch's later changes wait for it. */
class RenderBluetoothAvailableCoroutine(
    private val view: BluetoothDevicesView,
    private val bluetoothOn: Boolean,
    private val onBluetoothToggle: Function1<*, *>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        view.enableJob = scope.coroutineContext[Job]
        view.renderBluetoothAvailable(bluetoothOn) { on -> (onBluetoothToggle as (Any?) -> Any?)(on) }
    }
}

/** The work that shows the no-Bluetooth message. */
class RenderBluetoothNotAvailableCoroutine(private val view: BluetoothDevicesView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = view.renderBluetoothNotAvailable()
}

/**
 * The work that lists the paired printers once the switch is shown (renderJob): one row per device,
 * a tap choosing it, then a row that starts a scan.
 */
class ShowBondedDevicesCoroutine(
    private val renderJob: Job,
    private val view: BluetoothDevicesView,
    private val devices: List<*>,
    private val onScan: Function0<*>,
    private val onDeviceSelected: Function1<*, *>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (!renderJob.isCompleted) renderJob.join()
        view.loadDevices()
        val rows = view.devicesContainer ?: return
        rows.removeAllViews()
        for (device in devices) {
            val bluetoothDevice = device as BluetoothDevice
            rows.addView(deviceRow(view.context, deviceName(bluetoothDevice)) { (onDeviceSelected as (Any?) -> Any?)(bluetoothDevice) })
        }
        rows.addView(deviceRow(view.context, view.context.getString(com.rensavan.smartsari.R.string.printer_add_printer)) { onScan() })
    }

    @android.annotation.SuppressLint("MissingPermission")
    private fun deviceName(device: BluetoothDevice): String = device.name ?: device.address

    private fun deviceRow(context: Context, label: String, onClick: () -> Unit): TextView = TextView(context).apply {
        text = label
        val padding = app.ui.component.Spacing.x16.value
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClick() }
    }
}
