/*
 * Fills a VoucherCardView.State from one voucher. Title and subtitle go to the details section,
 * and the two optional labels go to the left and right of the status section. The use button gets
 * its text and a Ready state, and the category appearance comes from the fragment. Two click
 * handlers are then attached: VoucherDetailClick for the card and VoucherMenuClick for the status
 * section, each capturing the same fragment and voucher.
 */
package voucher.presentation;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;

import app.voucher.CategoryAppearance;
import app.voucher.VoucherCardView;
import app.voucher.VoucherCategoryView;
import app.voucher.VoucherInfoActionView;
import app.voucher.VoucherLabel;
import app.voucher.model.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Binds a voucher and its minimum transaction and validity labels to a voucher card. */
public final class VoucherItemBind extends Lambda implements Function1 {
    public final Voucher voucher;
    /**
     * Either label may be null; in that case both the info and the style text for that side are
     * set to null.
     */
    public final VoucherLabel minTransactionText;
    public final VoucherLabel validUntilText;
    public final VoucherListFragment fragment;

    @Override
    public Object invoke(Object state) {
        VoucherCardView.State cardState = (VoucherCardView.State) state;
        Voucher current = voucher;
        String title = current.title;
        VoucherCategoryView.CategoryState detailsState = cardState.detailsState;
        detailsState.labelState.text = title;
        String subtitle = current.subtitle;
        detailsState.badgeState.text = subtitle;
        VoucherLabel minTransaction = minTransactionText;
        VoucherInfoActionView.ViewState statusState = cardState.statusState;
        statusState.leftInfo = minTransaction;
        // Example: a label with text "X" sets leftInfo to that label and leftStyle.text to "X",
        // while a null label clears both.
        statusState.leftStyle.text = minTransaction != null ? minTransaction.text : null;
        VoucherLabel validUntil = validUntilText;
        statusState.rightInfo = validUntil;
        statusState.rightStyle.text = validUntil != null ? validUntil.text : null;
        String useText = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_use);
        // This reads statusState again; both locals refer to the same object, so the button text
        // and the Ready state land in the status section.
        VoucherInfoActionView.ViewState actionState = cardState.statusState;
        actionState.buttonState.text = useText;
        VoucherInfoActionView.VoucherState.Ready ready = new VoucherInfoActionView.VoucherState.Ready();
        actionState.voucherState = ready;
        // The category appearance is taken from the fragment at bind time, not from the voucher.
        CategoryAppearance appearance = (CategoryAppearance) this.fragment.categoryAppearance.getValue();
        VoucherCategoryView.CategoryState categoryState = cardState.detailsState;
        categoryState.category = appearance;
        cardState.onClick = new VoucherDetailClick(this.fragment, voucher);
        VoucherMenuClick menuClick = new VoucherMenuClick(this.fragment, voucher);
        // Clicks on the status section go to VoucherMenuClick, which routes by voucher type, while
        // clicks elsewhere on the card open the detail screen.
        cardState.statusState.onClick = menuClick;
        return Unit.INSTANCE;
    }

    public VoucherItemBind(Voucher voucher, VoucherLabel minTransactionText, VoucherLabel validUntilText, VoucherListFragment fragment) {
        super(1);
        this.voucher = voucher;
        this.minTransactionText = minTransactionText;
        this.validUntilText = validUntilText;
        this.fragment = fragment;
    }
}
