/*
 * Click handler that ignores its argument and runs onClickHelp. The callback must be non-null,
 * because it is invoked without a check.
 */
package app.dialog4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpClickAction extends Lambda implements Function1 {
    private final Function0<Unit> onClickHelp;

    @Override
    public Object invoke(Object obj) {
        this.onClickHelp.invoke();
        return Unit.INSTANCE;
    }

    public HelpClickAction(Function0<Unit> onClickHelp) {
        super(1);
        this.onClickHelp = onClickHelp;
    }
}
