package shared;

import app.payment.PaymentStatus;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

/**
 * Work posted to the home screen's view (kind 7: a new user status arrived): the home screen puts
 * its sections in the order and background for that status (updateSectionOrder).
 */
public final class DeferredAction implements Runnable {
    public final HomeFragment fragment;
    public final PaymentStatus status;
    public final int kind;

    public DeferredAction(HomeFragment fragment, PaymentStatus status, int kind) {
        this.fragment = fragment;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Skipped once the screen has left its activity.
        if (fragment.getContext() != null) {
            app.home.fragment.UpdateSectionOrderContinuationKt.updateSectionOrder(fragment, status);
        }
    }
}
