/*
 * On every RecyclerView scroll, compares the list's vertical scroll offset with the nav bar's
 * minimum height and hands the result to a ScrollStyleUpdater run against the nav bar state. An
 * offset exactly equal to the minimum height counts as not scrolled past.
 */
package app.imagebase;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStyleListener extends RecyclerView.OnScrollListener {
    public final SearchNavBar<SearchNavBar.State> searchNavBar;

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        boolean z = ((float) recyclerView.computeVerticalScrollOffset()) > this.searchNavBar.getMinHeight();
        SearchNavBar<SearchNavBar.State> searchNavBar = this.searchNavBar;
        searchNavBar.withState(new ScrollStyleUpdater(z, searchNavBar));
    }

    public ScrollStyleListener(SearchNavBar<SearchNavBar.State> searchNavBar) {
        this.searchNavBar = searchNavBar;
    }
}
