/*
 * Click handler that turns a view click into the hosting activity's back-press handling, so an
 * on-screen back control acts like the system back key.
 */
package account.login.async;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountRouterFragment this$0;

    public BackClickListener(AccountRouterFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull View it) {
        ComponentActivity activity = this.this$0.getActivity();
        // getActivity returns null when the fragment is not attached, and the click is then
        // ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
