/*
 * The click listener SearchBarBlock places on its panel's action view: a click moves text focus to
 * the block's search input. It holds the block and the state that was being applied when the
 * listener was created.
 */
package app.blocks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarClearClickListener implements View.OnClickListener {
    public final SearchBarBlock block;

    public final SearchBarBlock.SearchBarState state;

    public final void onClick(View view) {
        SearchBarBlock.SearchBarState state = this.state;
        SearchBarBlock block = this.block;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(block, "this$0");
        block.searchInput.requestTextFocus();
    }

    public SearchBarClearClickListener(boolean z, SearchBarBlock.SearchBarState searchBarState, SearchBarBlock searchBarBlock) {
        this.state = searchBarState;
        this.block = searchBarBlock;
    }
}
