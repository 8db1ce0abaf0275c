/*
 * Receives events for the bills transaction detail fragment and acts as one of two observers. Type
 * 0 takes a view state and switches the fragment's swipe-refresh layout between an error empty
 * state, which has a refresh action, and the content. Any other type takes a Transaction, stores
 * it on the view model and forces a config refresh. Both paths read state from the fragment at
 * event time rather than at construction.
 */
package bills.detail;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.blocks.EmptyStateFull;
import app.event.EventBridge;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;
import app.transaction3.Transaction;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import image.model.ImageSource;

public final class BillsDetailObserver implements EventBridge {
    /**
     * Value 0 selects the view-state path; every other value selects the transaction path.
     */
    public final int type;
    public final BillsTransactionDetailFragment fragment;


    public BillsDetailObserver(BillsTransactionDetailFragment billsTransactionDetailFragment, int i) {
        this.type = i;
        this.fragment = billsTransactionDetailFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // type picks which of the fragment's observers this instance acts as
        switch (this.type) {
            case 0:
                BillsTransactionDetailFragment this$0 = this.fragment;
                BillsTransactionDetailViewModel.ViewState viewState = (BillsTransactionDetailViewModel.ViewState) obj;
                int i = BillsTransactionDetailFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On error, an empty-state block is built from the shared error title, the
                // description, the refresh caption and an image resolved through CdnHost, then
                // shown in the layout.
                if (viewState.isError) {
                    SwipeRefreshReloadableView contentLayout = this$0.contentLayout;
                    // A null contentLayout means no layout is bound, so the error event is dropped
                    // with nothing shown.
                    if (contentLayout != null) {
                        LifecycleOwner viewLifecycleOwner = this$0.getViewLifecycleOwner();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                        // The view lifecycle scope ties the shown block's coroutine work to the
                        // fragment's view, so that work is cancelled when the view is destroyed.
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                        EmptyStateFull.Block emptyStateFullBlock = new EmptyStateFull.Block();
                        emptyStateFullBlock.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                        String string = this$0.getString(R.string.shared_res_error_title);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
                        emptyStateFullBlock.setTitle(string);
                        String string2 = this$0.getString(R.string.shared_res_error_description);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
                        emptyStateFullBlock.description = string2;
                        emptyStateFullBlock.caption = this$0.getString(R.string.shared_res_refresh);
                        // Tapping the refresh caption runs RefreshClickHandler, which asks the
                        // view model's configProvider to refresh.
                        emptyStateFullBlock.onClick = new RefreshClickHandler(this$0);
                        contentLayout.showEmpty(lifecycleScope, emptyStateFullBlock);
                        return;
                    }
                    return;
                }
                // For a non-error state, the content is shown and BillsObserveLiveDataContinuation
                // runs in the view lifecycle scope; a missing layout again drops the event.
                SwipeRefreshReloadableView contentLayout2 = this$0.contentLayout;
                if (contentLayout2 != null) {
                    LifecycleOwner viewLifecycleOwner2 = this$0.getViewLifecycleOwner();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                    LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
                    BillsObserveLiveDataContinuation continuation = new BillsObserveLiveDataContinuation(this$0, null);
                    int m = SwipeRefreshReloadableView.zeroValue;
                    contentLayout2.showContent(lifecycleScope2, continuation, null);
                    return;
                }
                return;
            default:
                BaseFragment this$02 = this.fragment;
                Transaction transaction = (Transaction) obj;
                int i3 = BillsTransactionDetailFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                BillsTransactionDetailViewModel billsTransactionDetailViewModel = (BillsTransactionDetailViewModel) this$02.requireViewModel();
                // The transaction is stored first, so it is already on the view model when
                // refresh(true) starts.
                billsTransactionDetailViewModel.transactionDetail = transaction;
                billsTransactionDetailViewModel.configProvider.refresh(true);
                return;
        }
    }
}
