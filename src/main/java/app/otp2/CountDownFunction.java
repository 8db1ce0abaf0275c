/*
 * Bound function reference to CommonInputOtpViewModel.onCountDown. Each call unboxes the tick
 * count and replaces the view model's state with a copy that carries that count and false.
 */
package app.otp2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CountDownFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object obj) {
        int p0 = ((Number) obj).intValue();
        CommonInputOtpViewModel viewModel = (CommonInputOtpViewModel)this.receiver;
        // The receiver is the view model given to the constructor; the state is replaced through
        // setState rather than mutated in place.
        viewModel.setState(CommonInputOtpViewModel.ViewState.copy(viewModel.state, null, null, null, null, false, p0, 2, 15));
        return Unit.INSTANCE;
    }

    public CountDownFunction(Object obj) {
        super(1, obj, CommonInputOtpViewModel.class, "onCountDown", "onCountDown(I)V", 0);
    }
}
