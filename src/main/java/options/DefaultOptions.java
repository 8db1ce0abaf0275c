package options;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/** Options whose builder receives fragment results as tracked events. */
public interface DefaultOptions {
    interface TrackerSettingsBuilder extends FragmentResultListener {
        void trackEvent(String requestKey, Bundle bundle);

        @Override
        default void onFragmentResult(String requestKey, Bundle result) {
            trackEvent(requestKey, result);
        }
    }
}
