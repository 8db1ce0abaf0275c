package app.locator;

import android.content.Context;

import com.rensavan.smartsari.R;

/**
 * Static state and helpers the shrinker merged under one name (written from the callers).
 */
public final class ServiceLocator {
    /** Bumped each time BindingAdapter has to make up a stable item id. */
    public static long PROBLEM_COUNT;

    private ServiceLocator() {
    }

    /** The display text of a transaction status; an unknown or empty status reads "Unknown status". */
    public static String getStatusText(Context context, String status) {
        if (status == null) {
            return context.getString(R.string.shared_res_status_unknown);
        }
        switch (status) {
            case "success":
                return context.getString(R.string.shared_res_status_success);
            case "refund":
                return context.getString(R.string.shared_res_status_refund);
            case "pending":
                return context.getString(R.string.shared_res_status_waiting_for_payment);
            case "paid":
                return context.getString(R.string.shared_res_status_paid);
            case "created":
                return context.getString(R.string.shared_res_status_created);
            default:
                return context.getString(R.string.shared_res_status_unknown);
        }
    }

    /** The display text of a transaction type ("e_load" reads "E load"); null reads "". */
    public static String getTypeText(Context context, String type) {
        return locator.ServiceLocator.getTypeLabel(context, type);
    }
}
