package trigger;

import kotlin.jvm.functions.Function0;

/** An action run later, from a posted runnable. */
public class DelayedInvoker {
    public final Function0<?> action;

    public DelayedInvoker(Function0<?> action) {
        this.action = action;
    }
}
