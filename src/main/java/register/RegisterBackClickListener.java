/*
 * Handles the register screen's back click by calling the hosting activity's onBackPressed.
 * Nothing happens if the fragment has no activity.
 */
package register;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The fragment is held so its activity can be looked up at click time, not when the listener is
 * created.
 */
public final class RegisterBackClickListener extends Lambda implements Function1 {
    private final RegisterFragment fragment;

    public RegisterBackClickListener(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        // A non-null View is required, but the click itself carries no data.
        Intrinsics.checkNotNullParameter((View) it, "it");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
