/*
 * Serializable payment status string with an optional verification date. Two checks classify the
 * status by exact, case-sensitive string comparison.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class PaymentStatus implements Serializable {
    private final String status;
    private final Date verifiedAt;

    // Default-argument form: verifiedAt is always left null.
    public PaymentStatus(String status, Date verifiedAt, int mask) {
        this.status = status;
        this.verifiedAt = null;
    }

    public PaymentStatus(String status, Date verifiedAt) {
        this.status = status;
        this.verifiedAt = verifiedAt;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * Counts a null or empty status as in progress, as well as the exact value "in_progress": null
     * and "" both give true, "done" gives false.
     */
    public final boolean isInProgress() {
        boolean empty = false;
        CharSequence text = status;
        if (text == null || text.length() == 0) {
            empty = true;
        }

        return empty || Intrinsics.areEqual(status, "in_progress");
    }

    public final boolean isAwaitingReview() {
        boolean awaiting;
        // True only for "submitted" or "need_manual_action"; a null status gives false.
        if (Intrinsics.areEqual(status, "submitted") || Intrinsics.areEqual(status, "need_manual_action")) {
            awaiting = true;
        } else {
            awaiting = false;
        }

        return awaiting;
    }
}
