/*
 * Sets the shared BooleanRef to whether the state's action button text is non-null and non-empty,
 * and hasActionText reads the flag once withState returns. For example, null or empty text gives
 * false and "Done" gives true.
 */
package app.imagebase;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionPresenceCheck extends Lambda implements Function1 {
    public final BooleanRef $hasAction;

    @Override
    public Object invoke(Object p1) {
        SearchNavBar.State $this$state = (SearchNavBar.State) p1;
        BooleanRef hasAction = this.$hasAction;
        String text = $this$state.actionButtonState.text;
        hasAction.element = !(text == null || text.length() == 0);
        return Unit.INSTANCE;
    }

    public ActionPresenceCheck(BooleanRef hasAction) {
        super(1);
        this.$hasAction = hasAction;
    }
}
