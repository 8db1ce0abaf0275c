package app.imagebase;

import app.blocks.SearchBarBlock;

import fs.Intrinsics;

import fw.Function1;

import gw.Lambda;

import uv.Unit;

public final class ClearSearchAction extends Lambda implements Function1<SearchNavBar.State, Unit> {
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;

    public ClearSearchAction(SearchNavBar<SearchNavBar.State> searchNavBar) {
        super(1);
        this.$searchNavBar = searchNavBar;
    }

    @Override // fw.Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    /**
     * The query is emptied in state first, then the keyboard is dismissed and that state is pushed
     * to the search bar, so the bar shows the cleared query.
     */
    public final void apply(SearchNavBar.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$state");
        $receiver.getSearchBarState().getSearch().setQuery("");
        SearchBarBlock searchBar = this.$searchNavBar.getSearchBar();
        searchBar.dismissKeyboard();
        searchBar.setState($receiver.getSearchBarState());
    }
}
