/*
 * A click callback created for one enabled row of DenomListAdapter, which remembers the adapter,
 * the row position and the item the row was bound with.
 */
package dralabex.denomlist;

import android.view.View;
import dralabex.model.DralaBex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DenomClickHandler extends Lambda implements Function1 {
    public final DenomListAdapter adapter;
    public final int position;
    public final DralaBex product;

    public DenomClickHandler(DenomListAdapter denomListAdapter, int i, DralaBex dralaBex) {
        super(1);
        this.adapter = denomListAdapter;
        this.position = i;
        this.product = dralaBex;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The clicked view is only checked for null; the position and item passed on are the ones
        // captured when the row was bound.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function2<Integer, DralaBex, Unit> function2 = this.adapter.onItemClick;
        // If no click listener is set on the adapter, the click is ignored.
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.position), this.product);
        }
        return Unit.INSTANCE;
    }
}
