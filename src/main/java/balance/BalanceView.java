package balance;

/**
 * The wallet balance card row as the list's view-type key (TaggedMultiDispatcher): the row's view
 * itself is a WalletBalanceView.
 */
public final class BalanceView {
    private BalanceView() {
    }
}
