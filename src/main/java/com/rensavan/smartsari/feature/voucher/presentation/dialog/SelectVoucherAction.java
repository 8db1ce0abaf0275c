/*
 * Runs one tap on a voucher sheet item at a given index. It moves the view model's selection to
 * that index and publishes the new and previous index together. It then either selects the voucher
 * and uses its amount as the discount, or clears both.
 */
package com.rensavan.smartsari.feature.voucher.presentation.dialog;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.jvm.internal.Lambda;

import app.voucher.model.Voucher;

import voucher.sheet.VoucherSheetView;

public final class SelectVoucherAction extends Lambda implements Function0 {
    public final VoucherInputDialogFragment fragment;
    public final int index;
    public final VoucherSheetView.VoucherSheetState newItem;
    public final Voucher voucher;

    public SelectVoucherAction(VoucherInputDialogFragment fragment, int index, VoucherSheetView.VoucherSheetState newItem, Voucher voucher) {
        super(0);
        this.fragment = fragment;
        this.index = index;
        this.newItem = newItem;
        this.voucher = voucher;
    }

    @Override
    public Object invoke() {
        VoucherInputDialogViewModel viewmodel = fragment.viewModel;
        BigDecimal amount = null;
        if (viewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        int selected = index;
        boolean loaded = Intrinsics.areEqual(newItem.status, VoucherSheetView.VoucherSheetStatus.LoadedStatus.INSTANCE);
        Voucher voucher1 = voucher;
        Intrinsics.checkNotNullParameter(voucher1, "voucher");
        Number current = viewmodel.selectedIndex;
        // previousIndex changes only when an index was already selected; on the first tap it keeps
        // whatever value it had.
        if (current != null) {
            viewmodel.previousIndex = current.intValue();
        }
        Integer newIndex = viewmodel.selectedIndex = selected;
        // Example: with index 2 selected, a tap on index 5 sets previousIndex to 2 and posts the
        // pair (5, 2).
        viewmodel.selectionData.setValue(new Pair<>(newIndex, viewmodel.previousIndex));
        MutableLiveData<BigDecimal> target;
        // An item whose status is LoadedStatus is cleared instead: selectVoucher gets null and
        // discountData is set to null.
        if (!loaded) {
            viewmodel.selectVoucher(voucher1);
            target = viewmodel.discountData;
            amount = voucher1.amount;
        } else {
            viewmodel.selectVoucher(null);
            target = viewmodel.discountData;
        }
        target.setValue(amount);
        return Unit.INSTANCE;
    }
}
