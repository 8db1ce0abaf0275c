/*
 * Fills a BalanceHeaderView.HeaderState with the add-balance label, the balance and currency
 * texts, and a status badge. The badge depends on the bound view model: if the external source's
 * status value equals "type_withdrawal", the state's status string is matched against withdrawal
 * values with their own labels; otherwise it goes through a second table whose labels come from a
 * helper. Each path picks one StatusBadge subtype, whose style and text are then copied onto the
 * header's status style.
 */
package app.wallet.ui;

import android.content.Context;

import com.rensavan.smartsari.R;
import app.receipt.summary.HeaderStatusState;
import app.util3.AppHelpers;
import app.wallet.balance.BalanceHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class TransactionStatusItemBuilder extends Lambda implements Function1 {
    public final Context $context;
    /**
     * Optional string resource id for the add-balance label; null selects the shared default
     * resource.
     */
    public final Integer $amountLabelRes;
    public final String $amount;
    /**
     * Binder whose view model supplies the status; it is read at invoke time, so the badge
     * reflects the state current then.
     */
    public final WalletSectionBinder this$0;

    public TransactionStatusItemBuilder(Context context, Integer num, String str, WalletSectionBinder walletSectionBinder) {
        super(1);
        this.$context = context;
        this.$amountLabelRes = num;
        this.$amount = str;
        this.this$0 = walletSectionBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        BalanceHeaderView.HeaderState headerState = (BalanceHeaderView.HeaderState) obj;
        Intrinsics.checkNotNullParameter(headerState, "$this$newItem");
        Integer num = this.$amountLabelRes;
        // For example, a null id shows R.string.shared_res_add_balance, while a given id shows
        // that resource instead.
        headerState.addBalanceText.set(this.$context.getString(num == null ? R.string.shared_res_add_balance : num.intValue()));
        headerState.balanceText.set(this.$amount);
        // The currency text is always the shared currency resource, whatever the amount.
        headerState.currencyText.set(this.$context.getString(R.string.shared_res_currency_ph));
        HeaderStatusViewModel viewModel = this.this$0.viewModel;
        Context context = this.$context;
        // Throws NullPointerException if the binder's view model is null.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(context, "context");
        // Intrinsics.areEqual accepts null, so a missing status value just leads to the
        // non-withdrawal path.
        boolean isWithdrawal = Intrinsics.areEqual(viewModel.getExternalDataSource().getStatus().getValue(), "type_withdrawal");
        // A null state status is replaced by this default, which matches none of the cases below
        // and so ends with an Unknown badge.
        String status = "";
        HeaderStatusState state = viewModel.getState();
        BalanceHeaderView.StatusBadge badge;
        if (isWithdrawal) {
            // Withdrawals have their own status values and labels
            String currentStatus = state.status;
            if (currentStatus != null) {
                status = currentStatus;
            }
            // The hash is compared with fixed constants and every hit is confirmed with equals, so
            // only the exact strings "failed", "completed" and "inprogress" get their own label;
            // for example "Completed" or "pending" gets the unknown label here.
            int hashCode = status.hashCode();
            String statusText;
            String expression;
            if (hashCode != -1411655086) {
                if (hashCode != -1402931637) {
                    if (hashCode == -1281977283 && status.equals("failed")) {
                        statusText = context.getString(R.string.transaction_status_failed);
                        // This expression text is only the message used if the null check below
                        // fails.
                        expression = "context.getString(R.stri\u2026ransaction_status_failed)";
                    } else {
                        statusText = context.getString(R.string.transaction_status_unknown);
                        expression = "context.getString(R.stri\u2026ansaction_status_unknown)";
                    }
                } else if (status.equals("completed")) {
                    statusText = context.getString(R.string.transaction_status_success);
                    expression = "context.getString(R.stri\u2026ansaction_status_success)";
                } else {
                    statusText = context.getString(R.string.transaction_status_unknown);
                    expression = "context.getString(R.stri\u2026ansaction_status_unknown)";
                }
            } else if (status.equals("inprogress")) {
                statusText = context.getString(R.string.transaction_status_processing);
                expression = "context.getString(R.stri\u2026action_status_processing)";
            } else {
                statusText = context.getString(R.string.transaction_status_unknown);
                expression = "context.getString(R.stri\u2026ansaction_status_unknown)";
            }
            // Fails at once if the chosen getString call yielded null.
            Intrinsics.checkNotNullExpressionValue(statusText, expression);
            // The same matching is repeated to pick the badge type; the three matched statuses set
            // the style and return early, so only unmatched ones reach the Unknown badge at the
            // end of this branch.
            int statusHashCode = status.hashCode();
            if (statusHashCode != -1411655086) {
                if (statusHashCode != -1402931637) {
                    if (statusHashCode == -1281977283 && status.equals("failed")) {
                        badge = new BalanceHeaderView.StatusBadge.Failed(statusText);
                        headerState.statusStyle.setStyle(badge.style);
                        headerState.statusStyle.text = badge.text;
                        return Unit.INSTANCE;
                    }
                } else if (status.equals("completed")) {
                    badge = new BalanceHeaderView.StatusBadge.Success(statusText);
                    headerState.statusStyle.setStyle(badge.style);
                    headerState.statusStyle.text = badge.text;
                    return Unit.INSTANCE;
                }
            } else if (status.equals("inprogress")) {
                badge = new BalanceHeaderView.StatusBadge.Processing(statusText);
                headerState.statusStyle.setStyle(badge.style);
                headerState.statusStyle.text = badge.text;
                return Unit.INSTANCE;
            }
            // Reached for any other withdrawal status, including the empty default, and also when
            // a hash matches but equals does not.
            badge = new BalanceHeaderView.StatusBadge.Unknown(statusText);
        } else {
            String currentStatus = state.status;
            if (currentStatus != null) {
                status = currentStatus;
            }
            // In this path the label text comes from AppHelpers.getStatusText, not from the
            // transaction_status resources.
            String statusText = AppHelpers.getStatusText(context, status);
            // "refund" maps to the Failed badge, and both "paid" and "created" map to Processing;
            // for example, "paid" shows a Processing badge with the helper's text for "paid".
            switch (status) {
                case "success":
                    badge = new BalanceHeaderView.StatusBadge.Success(statusText);
                    break;
                case "refund":
                    badge = new BalanceHeaderView.StatusBadge.Failed(statusText);
                    break;
                case "pending":
                    badge = new BalanceHeaderView.StatusBadge.Pending(statusText);
                    break;
                case "paid":
                    badge = new BalanceHeaderView.StatusBadge.Processing(statusText);
                    break;
                case "created":
                    badge = new BalanceHeaderView.StatusBadge.Processing(statusText);
                    break;
                default:
                    badge = new BalanceHeaderView.StatusBadge.Unknown(statusText);
                    break;
            }
        }
        // Shared end for the non-withdrawal path and for unknown withdrawal statuses: the badge's
        // style and text are copied onto the header.
        headerState.statusStyle.setStyle(badge.style);
        headerState.statusStyle.text = badge.text;
        return Unit.INSTANCE;
    }
}
