package withdraw;

import android.content.Context;

import form.InputView;

import kotlin.jvm.functions.Function1;

/** Makes the view of the amount input row. */
public final class AmountInputFactory implements Function1<Context, InputView> {
    @Override
    public InputView invoke(Context context) {
        return new InputView(context);
    }
}
