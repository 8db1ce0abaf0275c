package a4;

import com.bumptech.glide.load.DataSource;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: RecyclerView's ListUpdateCallback (onChanged, onMoved, onInserted,
 * onRemoved) and Glide's TransitionFactory (build makes the transition for a data source).
 */
public interface ListUpdateOrTransitionCallback {
    default void onChanged(int position, int count, Object payload) {
        throw new UnsupportedOperationException();
    }

    default void onMoved(int fromPosition, int toPosition) {
        throw new UnsupportedOperationException();
    }

    default void onInserted(int position, int count) {
        throw new UnsupportedOperationException();
    }

    default void onRemoved(int position, int count) {
        throw new UnsupportedOperationException();
    }

    default yj.Transition build(DataSource dataSource, boolean isFirstResource) {
        throw new UnsupportedOperationException();
    }
}
