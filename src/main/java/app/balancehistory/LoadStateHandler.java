/*
 * Reacts to each Paging load-state update for the balance history fragment by choosing what its
 * content view shows. It first passes the append state to the footer adapter, then takes at most
 * one branch: content when refresh and append are both idle, the shimmer while refresh is loading,
 * a full-screen error with a retry button when refresh failed, or a snackbar with a refresh action
 * when only the next page failed. Each view switch uses the view lifecycle's coroutine scope and
 * is skipped while the fragment's content view is null.
 */
package app.balancehistory;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import app.blocks.EmptyStateFullBlock;
import app.prefs.CdnHost;
import snackbar.SnackbarMessage;
import app.swiperefresh.SwipeRefreshReloadableView;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import image.model.ImageSource;
import com.bumptech.glide.load.model.GlideUrl;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LoadStateHandler extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final Context context;
    public final BalanceHistoryFragment owner;

    public LoadStateHandler(BalanceHistoryFragment fragment, Context context) {
        super(1);
        this.owner = fragment;
        this.context = context;
    }

    @Override
    public Unit invoke(CombinedLoadStates value) {
        CombinedLoadStates loadStates = value;
        Intrinsics.checkNotNullParameter(loadStates, "loadState");
        // True when the refresh state is idle (NotLoading).
        boolean isRefreshLoading = loadStates.getRefresh() instanceof LoadState.NotLoading;
        // With refresh NotLoading and append Loading this is false and no branch below matches, so
        // the view is left as it is while the next page loads.
        boolean hideRefreshError = isRefreshLoading && loadStates.getAppend() instanceof LoadState.NotLoading;

        // Content is shown only when both states match and the adapter exists, even if it holds no
        // items
        boolean containsData = false;
        PagingDataAdapter balanceAdapter = this.owner.balanceAdapter;
        // Content is never shown before the adapter exists.
        if (hideRefreshError && balanceAdapter != null) {
            containsData = true;
        }

        // The footer receives the append state before any branch runs, so it is updated even when
        // the main view does not change.
        LoadStateAdapter footerAdapter = this.owner.footerAdapter;
        if (footerAdapter != null) {
            footerAdapter.setLoadState(loadStates.getAppend());
        }

        LifecycleCoroutineScope scope;
        int zeroValue;

        if (containsData) {
            BalanceHistoryFragment fragment = this.owner;
            SwipeRefreshReloadableView contentView = fragment.contentView;
            if (contentView != null) {
                // lifecycleScope of the view lifecycle owner is cancelled when the fragment's view
                // is destroyed, so the switch is tied to the view rather than to the fragment.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                zeroValue = SwipeRefreshReloadableView.zeroValue;
                // SetupContentViewFunction calls back into the fragment's setupContentView with
                // the refresh layout and the recycler view.
                contentView.showContent(scope, new SetupContentViewFunction(this.owner), null);
            }
        } else if (loadStates.getRefresh() instanceof LoadState.Loading) {
            BalanceHistoryFragment fragment = this.owner;
            SwipeRefreshReloadableView contentView = fragment.contentView;
            if (contentView != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                contentView.showLoading(scope, new ShimmerInitializer(this.owner, this.context, null));
            }
        } else if (loadStates.getRefresh() instanceof LoadState.Error) {
            BalanceHistoryFragment fragment = this.owner;
            SwipeRefreshReloadableView contentView = fragment.contentView;
            if (contentView != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                EmptyStateFullBlock.EmptyStateFull emptyStateFull = new EmptyStateFullBlock.EmptyStateFull();
                GlideUrl imageRequest = CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2);

                emptyStateFull.setImage(new ImageSource(imageRequest));
                emptyStateFull.setTitle(this.owner.getString(com.rensavan.smartsari.R.string.shared_res_error_title));
                emptyStateFull.setDescription(this.owner.getString(com.rensavan.smartsari.R.string.shared_res_error_description));
                emptyStateFull.mainActionLabel = this.owner.getString(com.rensavan.smartsari.R.string.shared_res_refresh);
                // The main action calls refresh on the adapter, reloading the list from the start,
                // while the snackbar path below calls retry, which repeats only the failed load.
                emptyStateFull.mainActionListener = new RetryOnClickHandler(this.owner);
                contentView.showEmpty(scope, emptyStateFull);
            }
        } else if (loadStates.getAppend() instanceof LoadState.Error) {
            // Reached only when refresh is neither loading nor an error, and the next page failed.
            new SnackbarMessage(this.context, new ErrorDialogBuilder(this.context, this.owner)).show();
        }

        return Unit.INSTANCE;
    }
}
