package yj;

public interface Transition<R> {

    interface ViewAdapter {
    }

    /**
     * Applies a transition for data to target; DrawableCrossFadeTransition returns true after
     * setting the view, NoTransition returns false.
     */
    boolean transition(R data, ViewAdapter target);
}
