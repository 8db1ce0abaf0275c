/*
 * Patches one list item's state. Given the item position, a second argument and a
 * StatefulContainerComponent, it hands the captured $patchState function to that component's
 * updateState. The position is checked for null and not used further.
 */
package app.wallet.addbalance;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatchMoleculeBinder extends Lambda implements Function3 {
    public final Function1 $patchState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ItemPosition itemPosition = (ItemPosition) obj;
        // Only the first and third arguments are cast; the second is ignored and may be null.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj3;
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "molecule");
        statefulContainerComponent.updateState(this.$patchState);
        return Unit.INSTANCE;
    }

    public PatchMoleculeBinder(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }
}
