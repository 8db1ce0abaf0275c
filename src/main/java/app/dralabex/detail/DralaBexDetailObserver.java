/*
 * Reacts to events for the transaction detail fragment, choosing its behaviour by the kind number
 * fixed at construction. Kind 0 receives a view state: it starts a coroutine that renders the
 * navigation bar, then fills the detail layout with either an error block that has a refresh
 * action or the content. Any other kind receives a transaction, stores it in the view model's
 * cache and asks the order repository to refresh the session with the flag true.
 */
package app.dralabex.detail;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.blocks.EmptyStateFullBlock;
import app.event.EventBridge;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;
import app.transaction3.Transaction;
import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel;

import image.model.ImageSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DralaBexDetailObserver implements EventBridge {
    public final DralaBexTransactionDetailFragment fragment;
    /**
     * Selects the branch in onEvent: 0 means view-state handling, and every other value means
     * transaction handling.
     */
    public final int kind;

    public DralaBexDetailObserver(DralaBexTransactionDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // The event object is cast without a check, so its type must match the kind: a ViewState
        // for 0 and a Transaction otherwise, or a ClassCastException is thrown.
        switch (this.kind) {
            default:
                Transaction transaction = (Transaction) obj;
                DralaBexTransactionDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DralaBexTransactionDetailViewModel model = fragment.requireViewModel();
                // The transaction is cached before the refresh is requested, so the cache already
                // holds it when the refresh starts.
                model.transactionCache = transaction;
                model.orderRepository.refreshSession(true);
                return;
            case 0:
                DralaBexTransactionDetailFragment fragment2 = this.fragment;
                DralaBexTransactionDetailViewModel.ViewState it = (DralaBexTransactionDetailViewModel.ViewState) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                LifecycleOwner viewLifecycleOwner = fragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The navigation bar is rendered for every view state, error or not, in the view
                // lifecycle's scope, so the coroutine is cancelled when the view is destroyed.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), fragment2.getDefaultDispatcher(), 0, new DralaBexRenderNavBarContinuation(fragment2, it, null), 2, null);
                if (it.isError) {
                    SwipeRefreshReloadableView swipeRefreshReloadableView = fragment2.detailLayout;
                    // When detailLayout is null, rendering the navigation bar is the only work
                    // done for this state.
                    if (swipeRefreshReloadableView != null) {
                        LifecycleOwner viewLifecycleOwner2 = fragment2.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
                        EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                        // The error image is built by file name through the host helper as a web
                        // drawable, not taken from app resources.
                        ImageSource imageSource = new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                        emptyState.image = imageSource;
                        String string = fragment2.getString(R.string.shared_res_error_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
                        emptyState.setTitle(string);
                        String string2 = fragment2.getString(R.string.shared_res_error_description);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
                        emptyState.description = string2;
                        emptyState.mainActionLabel = fragment2.getString(R.string.shared_res_refresh);
                        // The refresh button goes through RetryClickListener, which asks the order
                        // repository to refresh the session again.
                        emptyState.mainActionClick = new RetryClickListener(fragment2);
                        swipeRefreshReloadableView.showEmpty(scope, emptyState);
                        return;
                    }
                    return;
                }
                SwipeRefreshReloadableView swipeRefreshReloadableView2 = fragment2.detailLayout;
                if (swipeRefreshReloadableView2 != null) {
                    LifecycleOwner viewLifecycleOwner3 = fragment2.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                    // Showing content hands the layout a DralaBexObserveLiveDataContinuation bound
                    // to the fragment, run in the view lifecycle scope.
                    swipeRefreshReloadableView2.showContent(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), new DralaBexObserveLiveDataContinuation(fragment2, null), null);
                    return;
                }
                return;
        }
    }
}
