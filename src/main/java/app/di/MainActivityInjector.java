/*
 * Context-available listener that injects MainActivity once, on the first context callback, by
 * casting the activity's generated component to MainActivityEntryPoint.
 */
package app.di;

import android.content.Context;

import com.rensavan.smartsari.Hilt_MainActivity;
import com.rensavan.smartsari.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity hilt_mainActivity) {
        this.activity = hilt_mainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback never injects a second
        // time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityEntryPoint) this.activity.generatedComponent()).injectMainActivity((MainActivity) this.activity);
        }
    }
}
