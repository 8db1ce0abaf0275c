/*
 * Forwards each AppBarLayout offset change to the search nav bar state as an AppBarOffsetUpdater.
 * It passes the absolute offset, so the negative value reported while collapsing becomes a
 * positive distance.
 */
package app.imagebase;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SearchNavBar<SearchNavBar.State> searchNavBar;

    public AppBarOffsetListener(SearchNavBar<SearchNavBar.State> searchNavBar) {
        this.searchNavBar = searchNavBar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        appBarLayout.getTotalScrollRange();
        Math.abs(i);
        this.searchNavBar.withState(new AppBarOffsetUpdater(appBarLayout, Math.abs(i), this.searchNavBar));
    }
}
