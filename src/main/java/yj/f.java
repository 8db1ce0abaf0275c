package yj;

public interface f<R> {

    interface a_2 {
    }

    /**
     * Applies a transition for data to target; d_2 returns true after setting the view, e_2
     * returns false.
     */
    boolean a(R data, a_2 target);
}
