/*
 * Turns a transaction status string into the header badge, a localized label plus a capsule style,
 * with several raw statuses folded into success, processing, pending, failed or unknown. It also
 * exposes a shared CardActionsView whose loadPendingCards hands back a new single-thread executor
 * on every call.
 */
package px;

import android.content.Context;

import app.transaction.TransactionStatus;
import app.ui.widget.CapsuleView;
import app.ui.cards.CardActionsView;

import com.rensavan.smartsari.R;

/** Looks up the status header's badge for a transaction status, grouped as the history groups them. */
public final class ServiceLocator {

    /**
     * Matching is exact and case-sensitive, so "Success" falls to the unknown badge; a null status
     * throws NullPointerException from the string switch.
     */
    public static TransactionStatus.StatusBadge getStatusBadge(Context context, String status) {
        switch (status) {
            case "success":
            case "completed":
                return new TransactionStatus.StatusBadge(context.getString(R.string.transaction_status_success), CapsuleView.CapsuleStyle.GOOD);
            case "in_progress":
            case "created":
            case "invoiced":
            case "paid":
                return new TransactionStatus.StatusBadge(context.getString(R.string.transaction_status_processing), CapsuleView.CapsuleStyle.SECONDARY);
            case "pending":
            case "payment_failed":
            case "razer_stuck":
                return new TransactionStatus.StatusBadge(context.getString(R.string.transaction_status_pending), CapsuleView.CapsuleStyle.WARNING);
            case "failed":
            case "refunded":
                return new TransactionStatus.StatusBadge(context.getString(R.string.transaction_status_failed), CapsuleView.CapsuleStyle.BAD);
            default:
                return new TransactionStatus.StatusBadge(context.getString(R.string.transaction_status_unknown), CapsuleView.CapsuleStyle.INFORMATIONAL);
        }
    }

    /** The asset-pack component's source of the executor its sessions run their work on (merged in here). */
    public static final CardActionsView INSTANCE = new CardActionsView() {
        @Override
        public Object loadPendingCards() {
            // Each call yields a separate executor, so two callers never share its worker thread.
            return java.util.concurrent.Executors.newSingleThreadExecutor();
        }
    };
}
