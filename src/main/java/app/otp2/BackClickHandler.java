package app.otp2;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;

import fw.l_2;

import gw.j;

/**
 * Click handler that forwards the click to the hosting activity's back press.
 */
public final class BackClickHandler extends j implements l_2 {
    public final CommonInputOtpFragment<CommonInputOtpViewModel> fragment;

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        CommonInputOtpFragment<CommonInputOtpViewModel> fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        // A fragment with no activity has nothing to go back from, so the click is ignored.
        if (activity != null) {
            activity.onBackPressed();
            return uv.l_2.a;
        }

        return uv.l_2.a;
    }

    public BackClickHandler(CommonInputOtpFragment<CommonInputOtpViewModel> fragment) {
        super(1);
        this.fragment = fragment;
    }
}
