/*
 * Reacts to each paging load-state update for the withdrawal destination list by choosing what the
 * list shows: an empty-search block, the content, a loading view, an error block with a retry
 * button, or a snackbar for a failed page append. It also reports the search outcome to analytics
 * once per load, when nothing is loading any more, using the view model's hasLoaded flag as a
 * one-shot latch. It reads the fragment's adapter, loadingView and listView, any of which may be
 * null, and runs each view change in the fragment's view lifecycle scope.
 */
package app.wallet.withdraw;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import analytics2.WalletClickAction;
import analytics2.WalletWithdrawDestinationParams;

import app.blocks.EmptyStateFullBlock;
import app.lifecycle.LifecycleScopeKt;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import image.model.ImageSource;

import com.bumptech.glide.load.model.GlideUrl;

import snackbar.SnackbarMessage;

public final class WithdrawLoadStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WithdrawDestinationContentFragment this$0;
    public final Context $context;

    public WithdrawLoadStateHandler(WithdrawDestinationContentFragment withdrawalMethodFragment, Context context) {
        super(1);
        this.this$0 = withdrawalMethodFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        boolean shouldInitialLoading;
        boolean shouldRefreshProgressVisible;
        androidx.paging.CombinedLoadStates loadState = (androidx.paging.CombinedLoadStates) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The list counts as empty only after the refresh has finished: refresh NotLoading with 0
        // items is empty, but a null adapter does not count as empty.
        if (loadState.getRefresh() instanceof androidx.paging.LoadState.NotLoading) {
            androidx.paging.PagingDataAdapter adapter = this.this$0.adapter;
            shouldInitialLoading = adapter != null && adapter.getItemCount() == 0;
        } else {
            shouldInitialLoading = false;
        }
        // Showing content needs refresh and append both idle and at least one item. For example,
        // refresh NotLoading, append NotLoading and 5 items gives true, while append still Loading
        // gives false and falls through to the branches below.
        if (loadState.getRefresh() instanceof androidx.paging.LoadState.NotLoading && loadState.getAppend() instanceof androidx.paging.LoadState.NotLoading) {
            androidx.paging.PagingDataAdapter adapter = this.this$0.adapter;
            // A null adapter counts as 0 items, so the result is false in that case.
            shouldRefreshProgressVisible = (adapter == null ? 0 : adapter.getItemCount()) > 0;
        } else {
            shouldRefreshProgressVisible = false;
        }
        // refresh is read once and reused by the tracking check below; withAllStatesIdle is true
        // exactly when refresh, prepend or append is an Error, which reports "fail".
        androidx.paging.LoadState refresh = loadState.getRefresh();
        // Tracks the search outcome once no part of the list is loading any more
        if (!(refresh instanceof androidx.paging.LoadState.Loading) && !(loadState.getPrepend() instanceof androidx.paging.LoadState.Loading) && !(loadState.getAppend() instanceof androidx.paging.LoadState.Loading)) {
            // The status is "fail" when any of a, b or c is a_2. Any other mix without b_2
            // reports "success".
            boolean withAllStatesIdle = refresh instanceof androidx.paging.LoadState.Error || loadState.getPrepend() instanceof androidx.paging.LoadState.Error || loadState.getAppend() instanceof androidx.paging.LoadState.Error;
            WithdrawDestinationContentViewModel v = this.this$0.requireViewModel();
            // hasLoaded is cleared before tracking, so later idle updates do not report again
            // until it is set back to true.
            if (v.hasLoaded) {
                String search2_status = !withAllStatesIdle ? "success" : "fail";
                v.hasLoaded = false;
                // The position and destination name are null here; only the view model's
                // destinationName is passed, under the event catalog's name.
                v.trackClick(new WalletClickAction.SearchAction(search2_status), v.eventCatalog.getName(), new WalletWithdrawDestinationParams(null, null, v.destinationName, 3));
            }
        }
        // Branch order matters: this empty check wins, so with 0 items after a refresh an append
        // error shows the empty-search block rather than a snackbar.
        if (shouldInitialLoading) {
            final View view = this.this$0.loadingView;
            if (view != null) {
                // The loading view is made visible here, just as in the content and loading
                // branches; only the refresh-error branch hides it.
                view.setVisibility(View.VISIBLE);
            }
            WithdrawDestinationContentFragment fragment = this.this$0;
            SwipeRefreshReloadableView swipeRefreshReloadableView = fragment.listView;
            if (swipeRefreshReloadableView != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleScopeKt.lifecycleScope(viewLifecycleOwner);
                EmptyStateFullBlock.Builder builder = new EmptyStateFullBlock.Builder();
                // The empty-search illustration comes from the CDN host, and both texts come from
                // the fragment's string resources.
                GlideUrl image = CdnHost.getImage(CdnHost.INSTANCE, "img_medium_fun_search_ph_fail.png", false, 2);
                builder.setImage(new ImageSource(image));
                String string = fragment.getString(R.string.wallet_destinations_empty_search_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.walle\u2026tions_empty_search_title)");
                builder.setTitle(string);
                String string1 = fragment.getString(R.string.wallet_destinations_empty_search_description);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.walle\u2026empty_search_description)");
                builder.setDescription(string1);
                // The block is shown in the view lifecycle scope, so it is tied to the fragment's
                // view rather than to the fragment itself.
                swipeRefreshReloadableView.showEmptyState(scope, builder);
            }
        } else if (shouldRefreshProgressVisible) {
            final View view2 = this.this$0.loadingView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            WithdrawDestinationContentFragment fragment = this.this$0;
            SwipeRefreshReloadableView swipeRefreshReloadableView2 = fragment.listView;
            if (swipeRefreshReloadableView2 != null) {
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleScopeKt.lifecycleScope(viewLifecycleOwner2);
                // The fragment is wrapped in a function reference that sets up the content view,
                // and showContent gets null as its third argument.
                ContentViewSetupReference contentViewSetupReference = new ContentViewSetupReference(this.this$0);
                int flags = SwipeRefreshReloadableView.DEFAULT_FLAGS;
                swipeRefreshReloadableView2.showContent(scope, contentViewSetupReference, null);
            }
        } else {
            // This branch is reached when neither flag is set, such as refresh Loading, refresh
            // Error or a null adapter. For example, a null adapter with refresh NotLoading and
            // append Error leads to the snackbar; with append NotLoading, nothing changes.
            androidx.paging.LoadState refreshState = loadState.getRefresh();
            if (refreshState instanceof androidx.paging.LoadState.Loading) {
                final View view3 = this.this$0.loadingView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                WithdrawDestinationContentFragment fragment = this.this$0;
                SwipeRefreshReloadableView swipeRefreshReloadableView3 = fragment.listView;
                if (swipeRefreshReloadableView3 != null) {
                    LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleScopeKt.lifecycleScope(viewLifecycleOwner3);
                    // showLoading receives a coroutine object built from the fragment and the
                    // stored context.
                    swipeRefreshReloadableView3.showLoading(scope, new LoadStateListenerCoroutine(this.this$0, this.$context, null));
                }
            } else if (refreshState instanceof androidx.paging.LoadState.Error) {
                final View view4 = this.this$0.loadingView;
                if (view4 != null) {
                    // This is the only branch that hides the loading view.
                    view4.setVisibility(View.GONE);
                }
                WithdrawDestinationContentFragment fragment = this.this$0;
                SwipeRefreshReloadableView swipeRefreshReloadableView4 = fragment.listView;
                if (swipeRefreshReloadableView4 != null) {
                    LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleScopeKt.lifecycleScope(viewLifecycleOwner4);
                    EmptyStateFullBlock.Builder builder = new EmptyStateFullBlock.Builder();
                    GlideUrl image = CdnHost.getImage(CdnHost.INSTANCE, "img_medium_fun_sorry_ph.png", false, 2);
                    builder.setImage(new ImageSource(image));
                    String string = fragment.getString(R.string.shared_res_error_title);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
                    builder.setTitle(string);
                    String string1 = fragment.getString(R.string.shared_res_error_description);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.shared_res_error_description)");
                    builder.setDescription(string1);
                    builder.buttonText = fragment.getString(R.string.shared_res_refresh);
                    // The refresh button retries through the paging adapter via RetryClickHandler.
                    builder.buttonClickListener = new RetryClickHandler(this.this$0);
                    swipeRefreshReloadableView4.showEmptyState(scope, builder);
                }
            } else if (loadState.getAppend() instanceof androidx.paging.LoadState.Error) {
                Context context = this.$context;
                ErrorDialogConfigurator errorDialogConfigurator = new ErrorDialogConfigurator(context, this.this$0);
                new SnackbarMessage(context, errorDialogConfigurator).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
