package balance;

/**
 * The wallet balance placeholder row as the list's view-type key (TaggedMultiDispatcher): the row's
 * view itself is a shimmer block.
 */
public final class BalancePlaceholderView {
    private BalancePlaceholderView() {
    }
}
