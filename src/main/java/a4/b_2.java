package a4;

import com.bumptech.glide.load.DataSource;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: RecyclerView's ListUpdateCallback (D6 changed, d1 moved, q
 * inserted, u removed) and Glide's TransitionFactory (D4 builds the transition for a data source).
 */
public interface b_2 {
    default void D6(int position, int count, Object payload) {
        throw new UnsupportedOperationException();
    }

    default void d1(int fromPosition, int toPosition) {
        throw new UnsupportedOperationException();
    }

    default void q(int position, int count) {
        throw new UnsupportedOperationException();
    }

    default void u(int position, int count) {
        throw new UnsupportedOperationException();
    }

    default yj.f D4(DataSource dataSource, boolean isFirstResource) {
        throw new UnsupportedOperationException();
    }
}
