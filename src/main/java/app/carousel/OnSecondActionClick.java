package app.carousel;

import android.view.View;

/**
 * Runs the held state's onRefreshClick, read at click time, so a later replacement is the one
 * called.
 */
public final class OnSecondActionClick extends gw.j implements fw.l_2 {
    public final WalletSummaryView.WalletSummaryState $state;

    public Object invoke(Object p1) {
        fs.b_2.H0((View)p1, "it");
        this.$state.onRefreshClick.invoke();
        return uv.l_2.a;
    }

    public OnSecondActionClick(WalletSummaryView.WalletSummaryState p1) {
        super(1);
        this.$state = p1;
    }
}
