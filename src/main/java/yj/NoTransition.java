package yj;

/**
 * No-op transition: it never touches the target and returns false; NO_ANIMATION is one shared instance.
 */
public class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> NO_ANIMATION = new NoTransition<>();

    public static final a4.ListUpdateOrTransitionCallback NO_ANIMATION_FACTORY = new NoTransition.NoAnimationFactory<>();

    /**
     * Returns the shared no-op for every data source.
     */
    public static class NoAnimationFactory<R> implements a4.ListUpdateOrTransitionCallback {
        @Override
        public Transition<R> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) NoTransition.NO_ANIMATION;
        }
    }

    @Override
    public boolean transition(R data, Transition.ViewAdapter target) {
        return false;
    }
}
