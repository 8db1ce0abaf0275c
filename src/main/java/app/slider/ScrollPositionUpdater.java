/*
 * Callback applied to a CircularSlider.State that writes a target position into the shared IntRef.
 * Without an Index selection it passes the given position through; with one, it moves to the next
 * item, held inside the adapter's range.
 */
package app.slider;

import kotlin.collections.CollectionsKt;
import a3.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScrollPositionUpdater extends Lambda implements Function1 {
    public final IntRef resultPosition;
    public final int position;
    public final CircularSlider circularSlider;
    
    @Override
    public Object invoke(Object obj) {
        CircularSlider.State state = (CircularSlider.State) obj;
        
        Intrinsics.checkNotNullParameter(state, "$this$state");
        int i = this.position;
        
        // Example with 10 items, so last is 9: position 3 gives next 4, which lies in 1..8 and is
        // kept. Position 8 gives next 9, not below 9, so it becomes 8. Position -1 gives next 0,
        // so it becomes 1.
        if (state.selection instanceof PositionTarget.Index) {
            int next = this.position + 1;
            int last = SharedHelpers.itemAdapter(this.circularSlider.recyclerView).getItemCount() - 1;
            
            boolean inRange = false;
            if (next > 0) {
                if (next < last) {
                    inRange = true;
                }
                
                if (inRange) {
                    last = next;
                } else {
                    // With an empty adapter last starts at -1, so a non-negative position ends
                    // here at -2.
                    last--;
                }
            } else {
                last = 1;
            }
            i = last;
            
        }
        
        this.resultPosition.element = i;
        return Unit.INSTANCE;
    }
    
    public ScrollPositionUpdater(IntRef resultPosition, int position, CircularSlider circularSlider) {
        super(1);
        this.resultPosition = resultPosition;
        this.position = position;
        this.circularSlider = circularSlider;
    }
}
