package shared;

import checkout.BalanceSummaryView;

/**
 * Shrinker-merged two-argument runnable, posted with a delay: runs the branch chosen by key on its
 * target with one argument. Kind 6: checkout.BalanceSummaryView's message line switches to the
 * second text (the top-up description) 2500 ms after an apply with hasDelay.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int key;

    public DelayedRunnable(Object target, Object arg, int key) {
        this.target = target;
        this.arg = arg;
        this.key = key;
    }

    @Override
    public void run() {
        switch (key) {
            case 6: {
                BalanceSummaryView view = (BalanceSummaryView) target;
                view.errorSwitcher.setText(((BalanceSummaryView.ViewState) arg).items.get(1));
                break;
            }
            default:
                break;
        }
    }
}
