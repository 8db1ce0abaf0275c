/*
 * Runs when a swipe-to-pay gesture completes; SwipePayBinder sets it. With a null Context it does
 * nothing. Otherwise it takes the first matching path: not enough balance fires the finish event
 * and posts an error message pair; a voucher error sets status 91 and rewrites the state; anything
 * else calls onPaymentResult(null).
 */
package app.balance;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class PayAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final CheckoutSection section;

    public PayAction(Context context, CheckoutSection checkoutSection) {
        super(0);
        this.context = context;
        this.section = checkoutSection;
    }

    @Override
    public Unit invoke() {
        Context context = this.context;
        if (context != null) {
            BalanceViewModel balanceViewModel = this.section.viewModel;
            Objects.requireNonNull(balanceViewModel);
            if (!balanceViewModel.hasEnoughBalance()) {
                // The finish event is set before the error, so finishEvent observers run first.
                // Both use setValue, so this has to run on the main thread.
                balanceViewModel.finishEventSource.setValue(Unit.INSTANCE);
                MutableLiveData errorMutable = balanceViewModel.errorMutable;
                SnackbarMessage.Tone tone = SnackbarMessage.Tone.ERROR;
                String string = context.getString(R.string.checkout_not_enough_message);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ckout_not_enough_message)");
                errorMutable.setValue(new Pair<>(tone, string));
            } else if (Intrinsics.areEqual(balanceViewModel.getState().voucherError, Boolean.TRUE)) {
                balanceViewModel.statusEventSource.setValue(91);
                balanceViewModel.setState(BalanceViewModel.State.copy$default(balanceViewModel.getState(), 1, false, false, null, null, null, null, null, null, null, null, 2046));
            } else {
                balanceViewModel.onPaymentResult(null);
            }
        }
        return Unit.INSTANCE;
    }
}
