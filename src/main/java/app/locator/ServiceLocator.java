package app.locator;

/**
 * Static state and helpers the shrinker merged under one name (written from the callers).
 */
public final class ServiceLocator {
    /** Bumped each time BindingAdapter has to make up a stable item id. */
    public static long PROBLEM_COUNT;

    private ServiceLocator() {
    }

    /** The history row's label for a transaction category code; unknown codes are shown as they are. */
    public static String transactionTypeLabel(android.content.Context context, String type) {
        if (type == null) return "";
        switch (type) {
            case "e_load": return context.getString(com.rensavan.smartsari.R.string.shared_res_buy_eload);
            case "game_credit": return context.getString(com.rensavan.smartsari.R.string.shared_res_game_credits);
            case "water": return context.getString(com.rensavan.smartsari.R.string.shared_res_water);
            case "electricity": return context.getString(com.rensavan.smartsari.R.string.shared_res_electricity);
            default: return type;
        }
    }

    /** The history row's status badge for a raw transaction status (grouped as the history filter groups them). */
    public static app.transaction.TransactionItemView.Status statusBadgeFor(android.content.Context context, String status) {
        String s = status == null ? "" : status;
        switch (s) {
            case "completed": return new app.transaction.TransactionItemView.Status.Good(context.getString(com.rensavan.smartsari.R.string.transaction_status_success));
            case "created": case "invoiced": case "paid": case "pending":
                return new app.transaction.TransactionItemView.Status.Secondary(context.getString(com.rensavan.smartsari.R.string.transaction_status_processing));
            case "payment_failed": case "razer_stuck":
                return new app.transaction.TransactionItemView.Status.Warning(context.getString(com.rensavan.smartsari.R.string.transaction_status_pending));
            case "failed": case "refunded": return new app.transaction.TransactionItemView.Status.Bad(context.getString(com.rensavan.smartsari.R.string.transaction_status_failed));
            default: return new app.transaction.TransactionItemView.Status.Neutral(context.getString(com.rensavan.smartsari.R.string.transaction_status_unknown));
        }
    }
}
