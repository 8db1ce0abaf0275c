package yj;

/**
 * No-op transition: it never touches the target and returns false; a is one shared instance.
 */
public class e_2<R> implements Transition<R> {

    public static final e_2<?> a = new e_2<>();

    public static final a4.ListUpdateOrTransitionCallback b = new e_2.a_2<>();

    /**
     * Returns the shared no-op for every data source.
     */
    public static class a_2<R> implements a4.ListUpdateOrTransitionCallback {
        @Override
        public Transition<R> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) e_2.a;
        }
    }

    @Override
    public boolean transition(R data, Transition.ViewAdapter target) {
        return false;
    }
}
