package forms;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * A form's state (the merged AppBridge's getCurrentState result). The same merged interface is
 * injected into the Bluetooth printer screen as its printer settings (chosen device name, logo
 * switch) and its printer helper (builds and sends the receipt, answering an error message or
 * null).
 */
public interface FormValidator {
    default String getDeviceName() {
        return null;
    }

    default boolean isLogoEnabled() {
        return false;
    }

    default Object buildReceipt(Context context, BluetoothDevice device, String deviceName, Integer logoRes, Continuation<? super String> continuation) {
        throw new UnsupportedOperationException("buildReceipt");
    }

    /** The receipt store role: the business name and logo switch the printer screen prints with. */
    default void setBusinessName(String businessName) {
    }

    default void setLogoSwitchState(boolean logoSwitchState) {
    }
}
