/*
 * Click handler for the OTP screen that forwards a tap to the hosting activity's back handling.
 * When the fragment is not attached to an activity it does nothing; both paths return Unit.
 */
package app.otp2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda implements Function1 {
    public final CommonInputOtpFragment<CommonInputOtpViewModel> fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CommonInputOtpFragment<CommonInputOtpViewModel> fragment = this.fragment;
        // getActivity is null whenever the fragment is detached, so the check below prevents a
        // crash on late clicks.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The tap is treated like a system back press, so any back callbacks registered with
            // the activity run.
            activity.onBackPressed();
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public BackClickHandler(CommonInputOtpFragment<CommonInputOtpViewModel> fragment) {
        super(1);
        this.fragment = fragment;
    }
}
