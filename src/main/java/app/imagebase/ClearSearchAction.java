/*
 * Clears the search query. It empties the input text in the search bar state, hides the keyboard,
 * then pushes that same state object back into the search bar block. Because the text is cleared
 * first, setState receives the state with the empty text.
 */
package app.imagebase;

import app.blocks.SearchBarBlock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearSearchAction extends Lambda<Unit> implements Function1<SearchNavBar.State, Unit> {
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;

    public ClearSearchAction(SearchNavBar<SearchNavBar.State> searchNavBar) {
        super(1);
        this.$searchNavBar = searchNavBar;
    }

    @Override // Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(SearchNavBar.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$state");
        $receiver.getSearchBarState().inputModel.text = "";
        SearchBarBlock searchBar = this.$searchNavBar.getSearchBar();
        searchBar.dismissKeyboard();
        searchBar.setState($receiver.getSearchBarState());
    }
}
