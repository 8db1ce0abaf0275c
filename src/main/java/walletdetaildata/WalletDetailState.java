package walletdetaildata;

import app.ui.section.SectionState;

/** The wallet detail section's state: whether it is loading, the title of the entry type, and the entry's amount, date, status and description. */
public final class WalletDetailState implements SectionState {
    public final boolean loading;
    public final int titleRes;
    public final Object amount;
    public final Object date;
    public final Object status;
    public final Object description;

    public WalletDetailState(boolean loading, int titleRes, Object amount, Object date, Object status, Object description) {
        this.loading = loading;
        this.titleRes = titleRes;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.description = description;
    }

    // Copy with defaults: a set bit (1 loading, 2 titleRes, 4 amount, 8 date, 16 status, 32 description) keeps the state's own value.
    public static WalletDetailState copy$default(WalletDetailState state, boolean loading, int titleRes, Object amount, Object date, Object status, Object description, int mask) {
        return new WalletDetailState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.titleRes : titleRes, (mask & 4) != 0 ? state.amount : amount, (mask & 8) != 0 ? state.date : date, (mask & 16) != 0 ? state.status : status, (mask & 32) != 0 ? state.description : description);
    }
}
