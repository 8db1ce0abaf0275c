/*
 * A single shared listener that, on any click, asks the in-app message manager singleton to hide
 * the message currently on screen.
 */
package app.feature.callbacks;

import android.view.View;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class SettingsClickListener implements View.OnClickListener {
    public static final SettingsClickListener instance = new SettingsClickListener();

    @Override
    public final void onClick(View view) {
        String tag = MessageViewHolder.TAG;
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
    }
}
