/*
 * Builds and drives the checkout list. bind creates a fresh adapter and fills it with four rows,
 * checkFragment attaches view model streams to the fragment's view lifecycle, and the create*Item
 * helpers build further rows. Each row is a MoleculeItem that pairs a view factory, a state binder
 * wrapping a content binder, an unbinder and a fixed long id. The ids 1 to 6 are how rows are
 * found again, as removeDivider does with 6. bind is what sets adapter, so calling removeDivider
 * first throws the uninitialized-property error.
 */
package app.balance;

import adapterfactory.AdapterFactory;
import adapters.PositionedAdapter;
import androidx.fragment.app.Fragment;
import app.blocks.EmptyStateBlock;
import app.data.ledger.TransactionDetails;
import app.dispatch.CallbackDispatcher;
import app.dispatch.MultiListener;
import app.recycler.MoleculeItem;
import app.subscribers.UiEventDispatcher;
import app.ui.components.SwipeButtonView;
import app.ui.section.SectionFragmentFactory;
import app.ui.textviews.InfoLabelView;
import checkout.BalanceSummaryView;
import checkout.CheckoutShimmerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import listadapter.TutorialsAdapter;
import listitem.TutorialItem;

public final class CheckoutSection extends SectionFragmentFactory {
    public PositionedAdapter<TutorialItem<?, ?>> adapter;
    public int position;
    public final BalanceViewModel viewModel;
    public final TransactionDetails args;
    /**
     * Invoked once per bind to get a layout manager; SwipePayBinder and its ScrollLockListener
     * capture that one instance to lock scrolling during a swipe.
     */
    public final Function0<UnscrollableLinearLayoutManager> layoutManager;
    public final int maxItems;
    /**
     * One-shot flag shared with BalanceItemBinder, which reads and clears it with
     * getAndSet(false); setting it true affects only the next bind of the balance row.
     */
    public AtomicBoolean pendingNotice;
    // How many price-detail rows the current list shows (0 in each new list that bind makes, before its first rebuild).
    public int retryCount;

    @Override
    public Object bind(Fragment fragment) {
        // A new adapter on every bind, so rows and positions from an earlier view are not carried
        // over.
        this.adapter = PositionedAdapter.create(fragment, "fragment");
        // A new list (the view made again, as on the way back from a voucher's detail) holds no price-detail rows yet.
        this.retryCount = 0;
        // Starting order is payment row 3, payment row 4, the total-price header 5, and
        // swipe-to-pay 6. The balance row (2) and the spacer (1) are not in this list.
        MoleculeItem[] moleculeItemArr = new MoleculeItem[4];
        moleculeItemArr[0] = createPaymentItem(3L);
        moleculeItemArr[1] = createPaymentItem(4L);
        TotalPriceBinder totalPriceBinder = new TotalPriceBinder(this, fragment);
        // The view-type key is the view class's hash, so rows built on InfoLabelView share one
        // type key.
        MoleculeItem moleculeItem = new MoleculeItem<>(InfoLabelView.class.hashCode(), new ListHeaderFactory());
        moleculeItem.setBinder(new HeaderStateBinder(totalPriceBinder));
        moleculeItem.setUnbinder(HeaderResetBinder.INSTANCE);
        moleculeItem.id = 5L;
        moleculeItemArr[2] = moleculeItem;
        // The same manager goes to SwipePayBinder below, so the swipe's scroll lock acts on the
        // list this bind builds.
        UnscrollableLinearLayoutManager invoke = this.layoutManager.invoke();
        SwipePayBinder swipePayBinder = new SwipePayBinder(this, fragment, invoke, fragment.getContext());
        MoleculeItem moleculeItem2 = new MoleculeItem<>(SwipeButtonView.class.hashCode(), new SwipePayFactory());
        moleculeItem2.setBinder(new SwipePayStateBinder(swipePayBinder));
        moleculeItem2.setUnbinder(SwipePayResetBinder.INSTANCE);
        moleculeItem2.id = 6L;
        moleculeItemArr[3] = moleculeItem2;
        List list = CollectionsKt.listOf(moleculeItemArr);
        TutorialsAdapter<TutorialItem<?, ?>> tutorialsAdapter2 = this.adapter;
        if (tutorialsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        tutorialsAdapter2.recycler.setItems(list, true);
        TutorialsAdapter<TutorialItem<?, ?>> tutorialsAdapter3 = this.adapter;
        if (tutorialsAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The filled adapter itself is the result of bind.
        return tutorialsAdapter3;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // All four observers use getViewLifecycleOwner, so they stop when the view is destroyed
        // and must be attached again for a new view. Calling this before the fragment has a view
        // throws IllegalStateException.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new DispatchingCallback(this, fragment, 0));
        this.viewModel.finishEvent.observe(fragment.getViewLifecycleOwner(), new UiEventDispatcher(this, 4));
        this.viewModel.retryEvent.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 1));
        this.viewModel.getSource().getStateLiveData().observe(fragment.getViewLifecycleOwner(), new MultiListener(fragment, 4));
    }

    /**
     * Builds an EmptyStateBlock row filled by the shared PaymentItemBinder, under the id given;
     * bind uses 3 and 4.
     */
    public final MoleculeItem<?> createPaymentItem(long id) {
        PaymentItemBinder paymentItemBinder = PaymentItemBinder.INSTANCE;
        MoleculeItem moleculeItem = new MoleculeItem<>(EmptyStateBlock.class.hashCode(), new ContextLambda());
        moleculeItem.setBinder(new PaymentStateBinder(paymentItemBinder));
        moleculeItem.setUnbinder(PaymentResetBinder.INSTANCE);
        moleculeItem.id = id;
        return moleculeItem;
    }

    /**
     * Builds the balance row with id 2. Each call makes a new BalanceItemBinder because it holds
     * this fragment.
     */
    public final MoleculeItem<?> createBalanceItem(Fragment fragment) {
        BalanceItemBinder balanceItemBinder = new BalanceItemBinder(fragment, this);
        MoleculeItem moleculeItem = new MoleculeItem<>(BalanceSummaryView.class.hashCode(), new BalanceItemFactory());
        moleculeItem.setBinder(new BalanceStateBinder(balanceItemBinder));
        moleculeItem.setUnbinder(BalanceResetBinder.INSTANCE);
        moleculeItem.id = 2L;
        return moleculeItem;
    }

    /**
     * Builds the shimmer row with id 1 from the shared SpacerItemBinder.
     */
    public final MoleculeItem<?> createSpacerItem() {
        SpacerItemBinder spacerItemBinder = SpacerItemBinder.INSTANCE;
        MoleculeItem moleculeItem = new MoleculeItem<>(CheckoutShimmerView.class.hashCode(), new SpacerItemFactory());
        moleculeItem.setBinder(new SpacerStateBinder(spacerItemBinder));
        moleculeItem.setUnbinder(SpacerResetBinder.INSTANCE);
        moleculeItem.id = 1L;
        return moleculeItem;
    }

    /**
     * adapter stays unset here and is assigned only when bind runs; pendingNotice starts false.
     */
    public CheckoutSection(BalanceViewModel balanceViewModel, TransactionDetails transactionDetails, Function0<UnscrollableLinearLayoutManager> function0, int i13) {
        Intrinsics.checkNotNullParameter(balanceViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(transactionDetails, "param");
        Intrinsics.checkNotNullParameter(function0, "layoutManager");
        this.viewModel = balanceViewModel;
        this.args = transactionDetails;
        this.layoutManager = function0;
        this.maxItems = i13;
        this.pendingNotice = new AtomicBoolean(false);
    }

    public final void removeDivider() {
        TutorialsAdapter<TutorialItem<?, ?>> adapterItemFinder = this.adapter;
        if (adapterItemFinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // 6 is the id given to the swipe-to-pay item in bind()
        int index = adapterItemFinder.findPosition(6L);
        // Only a non-negative index is removed, so a call when no item has id 6 leaves the list
        // unchanged.
        if (index > -1) {
            TutorialsAdapter<TutorialItem<?, ?>> adapterItemFinder2 = this.adapter;
            if (adapterItemFinder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapterItemFinder2.removeAt(index);
        }
    }
}
