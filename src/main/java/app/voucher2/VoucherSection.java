/*
 * Builds and refreshes the voucher section of a fragment's list. bind creates the adapter and,
 * when the saved state's W3 check passes, fills it with two rows, a styled EmptyStateBlock row
 * followed by the voucher entry row; otherwise it leaves the adapter empty. checkFragment observes
 * the view model's state LiveData through a ListenerDispatcher. The voucher entry binder reads the
 * latest state on every bind to choose the row's title, trailing text, error and click target.
 */
package app.voucher2;


import androidx.fragment.app.Fragment;

import a0.StringBuilderFormat;
import app.ui.cards.MoneyFormatter;
import app.blocks.EmptyStateBlock;
import app.blocks.VoucherEntryView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dispatch.ListenerDispatcher;
import app.ui.section.SectionFragmentFactory;
import app.recycler.MoleculeItem;
import app.core.IconResources;
import app.data.ledger.MoneyAmount;
import image.model.ImageSource;
import kotlin.Unit;

import java.math.BigDecimal;
import java.util.List;

public final class VoucherSection extends SectionFragmentFactory {
    public final VoucherViewModel viewModel;
    public final MoneyAmount param;
    /**
     * Assigned in bind; scrollToItem dereferences it, so bind must run first.
     */
    public kt.MoleculeListAdapter<lt.AdapterRow<?, ?>> adapter;

    public VoucherSection(VoucherViewModel viewModel, MoneyAmount param) {
        super();

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(param, "param");

        this.viewModel = viewModel;
        this.param = param;
    }

    @Override
    public Object bind(Fragment fragment) {
        adapter = StringBuilderFormat.createAdapter(fragment, "fragment");

        List v;
        // When W3 is false, the adapter is given an empty list and ends up with no rows.
        if (viewModel.savedState.W3()) {
            lt.AdapterRow[] items = new lt.AdapterRow[2];
            ItemConfigurer itemConfigurer = ItemConfigurer.INSTANCE;
            int hashCode = EmptyStateBlock.class.hashCode();
            MoleculeItem item = new MoleculeItem<>(hashCode, new ContextArgFactory());
            item.setBinder(new StateApplier(itemConfigurer));
            item.setUnbinder(ViewResetAction.INSTANCE);
            items[0] = item;
            items[1] = createVoucherItem(fragment);
            v = kotlin.collections.CollectionsKt.listOf(items);
        } else
            v = kotlin.collections.EmptyList.INSTANCE;
        adapter.itemReplacer.replaceAll(v, true);

        return adapter;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // Tied to the view lifecycle owner, so observation stops with the fragment's view rather
        // than the fragment itself. getViewLifecycleOwner throws if the view does not exist yet.
        viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(),
                new ListenerDispatcher(this, fragment, 21));
    }

    /**
     * Position -1 marks "no position" and is ignored; any other value goes to the adapter.
     */
    public final void scrollToItem(int position) {
        if (position == -1)
            return;
        adapter.scrollToItem(position);
    }

    public final MoleculeItem<?> createVoucherItem(final Fragment fragment) {
        VoucherSection$createVoucherItem$1 binder = new VoucherSection$createVoucherItem$1(fragment);
        int hashCode = VoucherEntryView.class.hashCode();
        MoleculeItem item = new MoleculeItem<>(hashCode, new SectionFactory());
        item.binder = new SectionStateApplier(binder);
        item.setUnbinder(SectionResetAction.INSTANCE);
        item.itemId = 0L;
        return item;
    }

    /**
     * Fills a VoucherEntryState from the view model's current state each time the row is bound, so
     * a rebind picks up the latest value instead of a copy captured earlier.
     */
    private final class VoucherSection$createVoucherItem$1 extends Lambda<Unit> implements Function1<VoucherEntryView.VoucherEntryState, Unit> {
        private final Fragment fragment;

        VoucherSection$createVoucherItem$1(Fragment fragment) {
            super(1);

            this.fragment = fragment;
        }

        @Override
        public Unit invoke(VoucherEntryView.VoucherEntryState $this$newItem) {
            Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");

            // The value is null before any state has been set, and every field below falls back
            // for that case.
            final VoucherViewModel.VoucherState state = viewModel.stateLiveData.getValue();
            final boolean isSuccessfullyApplied = state != null && state.isSuccessfullyApplied;

            // The title falls back in three steps. It uses the voucher title if one is set.
            // Otherwise, if there is an amount such as 5000, it uses the voucher info string
            // formatted with that amount. Failing both, which includes having no state, it uses
            // the use-voucher prompt.
            String amountText = state == null ? null : state.voucherTitle;
            BigDecimal voucherAmount;
            if (amountText == null)
                amountText = state != null && (voucherAmount = state.voucherAmount) != null ?
                        fragment.getString(com.rensavan.smartsari.R.string.checkout_voucher_info, MoneyFormatter.format(voucherAmount)) :
                        null;
            if (amountText == null)
                amountText = fragment.getString(com.rensavan.smartsari.R.string.checkout_use_voucher);

            $this$newItem.scallop.title.text = amountText;

            $this$newItem.icon.set(new ImageSource(IconResources.chevronRightIcon()));
            // The listener captures this same snapshot, so a click navigates with the values shown
            // by this bind.
            $this$newItem.scallop.onMoreClick = new ApplyClickListener(VoucherSection.this, fragment, state);
            $this$newItem.scallop.trailing.text = isSuccessfullyApplied ?
                    fragment.getString(com.rensavan.smartsari.R.string.checkout_voucher_applied_successfully) : null;

            // The same text goes to both the error label and the scallop, and null clears both.
            final String errorText = state == null ? null : state.errorText;
            $this$newItem.error.text = errorText;
            $this$newItem.scallop.errorText = errorText;

            // Every applied voucher gets the same id, 0, so this value only marks the applied
            // case.
            final Long voucherId = isSuccessfullyApplied ? Long.valueOf(0L) : null;

            $this$newItem.scallop.voucherId = voucherId;

            return Unit.INSTANCE;
        }
    }
}
