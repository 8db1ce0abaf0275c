/*
 * Fills one balance-history row's state from preformatted values and the row's history item.
 * Balance type and status choose one of three looks: a pending credit with an unsigned amount,
 * status label and pay-before text; a settled credit with a plus sign; or any other entry with a
 * minus sign. Every row gets the same image, date and title fields and a click action carrying the
 * item and its position.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import java.util.Date;

import app.helpers.StringFormat;
import app.text.RouteBuilder;
import app.theme.AppColors;
import app.util3.AppHelpers;
import app.wallet.balance.BalanceHistoryItemView;
import app.wallet.search.BalanceHistoryItem;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionItemBuilder extends Lambda<Unit> implements Function1<BalanceHistoryItemView.ItemState, Unit> {
    public final String $formattedAmount;
    public final String $formattedDate;
    public final String $formattedTransactionType;
    public final BalanceHistoryItem $balanceHistoryItem;
    public final ImageSource $productImage;
    /**
     * Row index handed to the click action together with the history item.
     */
    public final int $position;
    public final WalletFragment this$0;

    public TransactionItemBuilder(ImageSource imageSource, String str, String str2, BalanceHistoryItem balanceHistoryItem, String str3, WalletFragment walletFragment, int i) {
        super(1);
        this.$productImage = imageSource;
        this.$formattedDate = str;
        this.$formattedTransactionType = str2;
        this.$balanceHistoryItem = balanceHistoryItem;
        this.$formattedAmount = str3;
        this.this$0 = walletFragment;
        this.$position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BalanceHistoryItemView.ItemState itemState) {
        applyState(itemState);
        return Unit.INSTANCE;
    }

    public final void applyState(BalanceHistoryItemView.ItemState itemState) {
        Intrinsics.checkNotNullParameter(itemState, "$this$create");
        itemState.imageProp.set(this.$productImage);
        itemState.dateLabelProp.set(this.$formattedDate);
        itemState.titleProp.set(this.$formattedTransactionType);
        // Only the exact string "credit" counts as a credit; null or any other type, such as
        // "debit", takes the minus branch.
        if (Intrinsics.areEqual(this.$balanceHistoryItem.balanceType, "credit")) {
            if (Intrinsics.areEqual(this.$balanceHistoryItem.status, "pending")) {
                // Pending credits show the unsigned amount and a pay-before deadline
                itemState.expanded = true;
                itemState.amountProp.set(this.$formattedAmount);
                itemState.setTextColor(AppColors.pendingText);
                // requireContext throws when the fragment is not attached, so this builder has to
                // run while it is attached.
                String statusLabel = AppHelpers.getStatusLabel(this.this$0.requireContext(), "pending");
                itemState.statusProp.set(statusLabel);
                Date date = this.$balanceHistoryItem.payBeforeDate;
                // A missing pay-before date leaves the label empty rather than passing null into
                // the label.
                String payBefore = date != null ? AppHelpers.formatDateTime(date) : null;
                // With a date, the text joins the localized pay-before label, one space and the
                // formatted date.
                itemState.expiryProp.set(payBefore != null ? StringFormat.concat(this.this$0.requireContext().getString(R.string.shared_res_pay_before), " ", payBefore) : "");
            } else {
                itemState.expanded = false;
                // A settled credit whose formatted amount is "10.00" shows "+10.00"; the pending
                // branch leaves the sign off.
                itemState.amountProp.set(RouteBuilder.concat("+", this.$formattedAmount));
                itemState.setTextColor(AppColors.creditText);
            }
        } else {
            itemState.expanded = false;
            // Any non-credit entry shows a minus, so "10.00" becomes "-10.00", in the plain text
            // color.
            itemState.amountProp.set(RouteBuilder.concat("-", this.$formattedAmount));
            itemState.setTextColor(AppColors.plainText);
        }
        // Set after the branch, so every row gets a click action whichever look was chosen.
        itemState.onClick = new BalanceItemClickAction(this.this$0, this.$balanceHistoryItem, this.$position);
    }
}
