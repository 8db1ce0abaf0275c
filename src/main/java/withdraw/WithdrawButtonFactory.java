package withdraw;

import android.content.Context;

import button.ActionButton;

import kotlin.jvm.functions.Function1;

/** Makes the view of the withdraw button row. */
public final class WithdrawButtonFactory implements Function1<Context, ActionButton> {
    @Override
    public ActionButton invoke(Context context) {
        return new ActionButton(context);
    }
}
