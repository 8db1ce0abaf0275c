package app.blocks;

/** Holder of the name some screens build an EmptyStateFullBlock state by (EmptyStateFull.Block). */
public final class EmptyStateFull {
    private EmptyStateFull() {
    }

    /** The EmptyStateFullBlock state, under the name EmptyStateFull.Block. */
    public static class Block extends EmptyStateFullBlock.EmptyStateFull {
    }
}
