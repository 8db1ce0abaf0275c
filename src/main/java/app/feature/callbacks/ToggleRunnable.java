/*
 * Runs one of two fixed actions by mode. Mode 0 hides the in-app message currently displayed, as
 * SettingsClickListener does, and any other mode sets the shared RuntimeFlags.active flag to
 * false.
 */
package app.feature.callbacks;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import state.RuntimeFlags;

public final class ToggleRunnable implements Runnable {
    public static final ToggleRunnable enableTask = new ToggleRunnable(0);
    public static final ToggleRunnable resetTask = new ToggleRunnable(1);

    public ToggleRunnable(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                String tag = MessageViewHolder.TAG;
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
                return;
            default:
                RuntimeFlags.active = false;
        }
    }
}
