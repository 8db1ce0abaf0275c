package more;

/**
 * The wallet history's show-more row as the list's view-type key (TaggedMultiDispatcher): the row's
 * view itself is a label.
 */
public final class ShowMoreView {
    private ShowMoreView() {
    }
}
