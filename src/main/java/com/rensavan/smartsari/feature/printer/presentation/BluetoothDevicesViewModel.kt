/*
 * A view model for the Bluetooth printer screen. It opens a permission prompt through the web
 * navigator, prints a receipt to the device kept in saved state, and hands out one-shot snackbar
 * events that pair a tone with a text. print reads the device name from printerSettings and the
 * device stored under "bluetoothDevice", and only when both are present asks printerHelper for the
 * receipt. Any non-null string that comes back is posted as an error event. The permission flag
 * goes into the same SavedStateHandle, and screenNavigator, state, setPermissionRequestInProgress
 * and startDiscovery are aliases of other members.
 */
package com.rensavan.smartsari.feature.printer.presentation

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.prefs.CdnHost
import com.rensavan.smartsari.R
import app.viewmodel.EventSource
import app.common.SingleLiveEvent
import app.navigation.actions.ScreenNavigator
import app.navigation.actions.WebNavigator
import forms.FormValidator
import snackbar.SnackbarMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class BluetoothDevicesViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val permissionDialog: WebNavigator,
    private val deviceRepository: ScreenNavigator,
    private val coroutineContext: CoroutineContext,
    private val printerSettings: FormValidator,
    private val printerHelper: FormValidator
) : ViewModel(), EventSource {

    /**
     * Backs getEvents; each tone and text pair is delivered once to an active observer.
     */
    private val resultState = SingleLiveEvent<Pair<SnackbarMessage.Tone, String>>()

    /** The navigator the back click goes up with. */
    @JvmField val screenNavigator: ScreenNavigator = deviceRepository

    /**
     * Every string is read through requireContext, so this may only be called while the fragment
     * is attached.
     */
    fun showPermissionDialog(fragment: Fragment) {
        permissionDialog.navigateToShare(
            fragment.findNavController(),
            fragment.requireContext().getString(R.string.bluetooth_allow_permission_title),
            fragment.requireContext().getString(R.string.bluetooth_allow_permission_desc),
            fragment.requireContext().getString(R.string.shared_res_continue),
            fragment.requireContext().getString(R.string.shared_res_later),
            CdnHost.buildWebDrawable(CdnHost.instance, "img_small_access_lock.png", false, 2).toStringUrl(),
            true
        )
    }

    override fun getEvents(): SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> {
        return resultState
    }

    /**
     * The job runs in viewModelScope on the injected context, so it is cancelled when the view
     * model is cleared; the Job is returned.
     */
    fun print(context: Context) = viewModelScope.launch(coroutineContext) {
        val deviceName = printerSettings.deviceName
        val bluetoothDevice = savedStateHandle.get<BluetoothDevice>("bluetoothDevice")
        // If either the saved device or the device name is null, nothing is printed and no event
        // is sent.
        if (bluetoothDevice != null && deviceName != null) {
            // The logo resource is passed only when isLogoEnabled is true, otherwise null.
            val printMessage =
                printerHelper.buildReceipt(
                    context,
                    bluetoothDevice,
                    deviceName,
                    if (printerSettings.isLogoEnabled) R.drawable.ic_smartsari_logo_receipt else null
                )
            // A null result sends no event; any other string is shown with ERROR tone.
            if (printMessage != null) resultState.value = Pair(SnackbarMessage.Tone.ERROR, printMessage)
        }
    }

    fun setRequestingPermission(requesting: Boolean) {
        // Kept in the SavedStateHandle so the flag is restored with the rest of the screen state.
        savedStateHandle.set("requestingPermission", requesting)
    }

    /** The screen's saved state (the chosen device, the permission flags) as the Java callbacks read it. */
    @JvmField val state: SavedStateHandle = savedStateHandle

    fun setPermissionRequestInProgress(inProgress: Boolean) = setRequestingPermission(inProgress)

    /** With a printer chosen, the receipt is sent to it. */
    fun startDiscovery(context: Context) = print(context)
}
