/*
 * Computes how many item slots the bar shows and writes the count to the shared IntRef that
 * refreshItems reads.
 */
package app.imagebase;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VisibleItemCountUpdate extends Lambda implements Function1 {
    public final IntRef $size;

    public final SearchNavBar<SearchNavBar.State> this$0;

    @Override
    public Object invoke(Object p1) {
        SearchNavBar.State $this$state = (SearchNavBar.State) p1;
        String text = $this$state.actionButtonState.text;
        // Without action text, more than 4 items and no search listener give 4, and more than 3
        // items with a listener give 3. Otherwise every item gets a slot, so 2 items give 2.
        int value = 1;
        boolean hasText = !(text == null || text.length() == 0);
        boolean hasListener = this.this$0.hasClickListener();
        IntRef sizeUpdate = this.$size;

        // With action text present and more than one item, only one item stays visible.
        if ($this$state.items.size() > 4 && !hasListener && !hasText) {
            value = 4;
        } else if ($this$state.items.size() <= 1 || hasListener || !hasText) {
            if ($this$state.items.size() > 3 && hasListener && !hasText) {
                value = 3;
            } else if ($this$state.items.size() <= 1 || !hasListener || !hasText) {
                // With action text and at most one item, the count equals the item count, 0 or 1.
                value = $this$state.items.size();
            }
        }

        sizeUpdate.element = value;
        return Unit.INSTANCE;
    }

    public VisibleItemCountUpdate(SearchNavBar<SearchNavBar.State> navBar, IntRef size) {
        super(1);
        this.this$0 = navBar;
        this.$size = size;
    }
}
