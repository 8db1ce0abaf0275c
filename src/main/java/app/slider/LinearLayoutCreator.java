/*
 * Callback run through consumeState by FlexListView.createLayoutManager. It builds a non-reversed
 * LinearLayoutManager on the list's context, with the state's scrollToPosition as its orientation,
 * and stores it in the view's linearLayoutManager field for reuse.
 */
package app.slider;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LinearLayoutCreator extends Lambda implements Function1 {
    public final FlexListView flexListView;
    
    @Override
    public Object invoke(Object obj) {
        FlexListView.FlexListState state = (FlexListView.FlexListState) obj;

        Intrinsics.checkNotNullParameter(state, "$this$state");

        final FlexListView view = flexListView;

        view.recyclerView.getContext();
        LinearLayoutManager lm;

        int scrollToPosition = state.scrollToPosition;
        // LinearLayoutManager accepts only HORIZONTAL (0) or VERTICAL (1) here; any other value,
        // such as the state default -1, makes its constructor throw IllegalArgumentException.
        lm = new LinearLayoutManager(view.recyclerView.getContext(), scrollToPosition, false);

        view.linearLayoutManager = lm;

        return Unit.INSTANCE;
    }

    public LinearLayoutCreator(FlexListView flexListView) {
        super(1);
        this.flexListView = flexListView;
    }
}
