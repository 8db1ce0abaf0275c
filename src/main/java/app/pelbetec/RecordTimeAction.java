/*
 * Action run with a product view that starts the view timer for the captured row index. It stores
 * the current time in the view model's startTimes, overwriting any earlier start for that row.
 */
package app.pelbetec;

import app.ui.components.ProductBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecordTimeAction extends Lambda implements Function1 {
    public final int index;
    public final CreditsTab this$0;

    public RecordTimeAction(CreditsTab creditsTab, int index) {
        super(1);
        this.this$0 = creditsTab;
        this.index = index;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((ProductBlockView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProductBlockView productBlockView) {
        this.this$0.viewModel.startTimes.put(this.index, System.currentTimeMillis());
    }
}
