/*
 * Handles a back click on the business type screen by asking the hosting activity to perform its
 * back action. Nothing happens when the fragment has no activity, such as after it is detached.
 */
package register;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusinessTypeBackListener extends Lambda implements Function1 {
    private final BusinessTypeFragment fragment;

    public BusinessTypeBackListener(BusinessTypeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        // The View argument must not be null but is not used otherwise.
        Intrinsics.checkNotNullParameter((View) it, "it");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
