/*
 * Click handler for the confirm action. It asks the fragment's view model to move to the next step
 * and passes the fragment itself along with the call. The clicked View is only checked for null
 * and is otherwise not used.
 */
package app.wallet.addbalance;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickListener extends Lambda implements Function1 {
    public final AddBalanceFragment this$0;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.this$0.requireViewModel().navigateToNextStep(this.this$0);
        return Unit.INSTANCE;
    }

    public ConfirmClickListener(AddBalanceFragment addBalanceFragment) {
        super(1);
        this.this$0 = addBalanceFragment;
    }
}
