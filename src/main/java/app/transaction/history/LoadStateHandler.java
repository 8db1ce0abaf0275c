/*
 * Turns each CombinedLoadStates update from the history list's paging adapter into what the
 * fragment's SwipeRefreshReloadableView shows. The update can produce one of several views: an
 * empty state (one variant with filters applied, one without), the list content, a loading
 * placeholder, a full-screen error, or a snackbar when appending a further page fails. Every view
 * change runs in the fragment's view lifecycle scope and is skipped when reloadableView is null.
 * The presenter's selectedFilter is also updated in the empty and content branches.
 */
package app.transaction.history;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import helpers.FragmentKt;

import app.blocks.EmptyStateFullBlock;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.model.GlideUrl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import image.model.ImageSource;
import snackbar.SnackbarMessage;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

/**
 * Holds the fragment, whose adapter, reloadableView and presenter it reads, and a Context used
 * only for the loading placeholder and the append-error snackbar.
 */
public final class LoadStateHandler extends Lambda implements Function1 {
    public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;
    public final Context context;

    public LoadStateHandler(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        CombinedLoadStates loadState = (CombinedLoadStates) o;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Loading finished without any items
        boolean isEmpty = false;
        // Counts as empty only if the refresh has finished and the adapter exists with zero items;
        // a null adapter leaves isEmpty false.
        if (loadState.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter adapter = this.fragment.itemAdapter;
            isEmpty = adapter != null && adapter.getItemCount() == 0;
        }

        // Loading finished with items to show
        boolean hasContent = false;
        // Showing content needs both refresh and append to be NotLoading. For example, with
        // refresh NotLoading, append Loading and 5 items, neither flag is set, and no branch below
        // changes the view.
        if (loadState.getRefresh() instanceof LoadState.NotLoading && loadState.getAppend() instanceof LoadState.NotLoading) {
            PagingDataAdapter adapter = this.fragment.itemAdapter;
            hasContent = (adapter == null ? 0 : adapter.getItemCount()) > 0;
        }

        // Empty wins over every other case. With refresh NotLoading, append Error and 0 items, the
        // empty state shows and the append-error snackbar below is never reached.
        if (isEmpty) {
            TransactionHistoryContentPresenter.ViewState state = this.fragment.requireViewModel().stateLiveData.getValue();
            // A missing view state counts as no filter applied, so the plain empty state is used.
            boolean isFilterApplied = state != null && state.isFilterApplied;
            if (isFilterApplied) {
                SwipeRefreshReloadableView reloadableView = this.fragment.reloadableView;
                if (reloadableView != null) {
                    LifecycleCoroutineScope scope = FragmentKt.viewLifecycleScope(this.fragment, "viewLifecycleOwner");
                    EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                    // Both empty variants use the same image; only the texts and buttons differ.
                    GlideUrl image = CdnHost.getImage$default(CdnHost.instance, "img_medium_fun_no_transaction.png", false, 2);
                    emptyState.setImage(new ImageSource(image));
                    String title = this.fragment.getString(R.string.transaction_filtered_empty_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.trans\u2026ion_filtered_empty_title)");
                    emptyState.setTitle(title);
                    String description = this.fragment.getString(R.string.transaction_filtered_empty_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.trans\u2026ltered_empty_description)");
                    emptyState.setDescription(description);
                    emptyState.primaryButtonText = this.fragment.getString(R.string.transaction_history_change_filter);
                    emptyState.secondaryButtonText = this.fragment.getString(R.string.transaction_history_reset_filter);
                    // The primary button tracks a change-filter click and asks the presenter to
                    // navigate. The secondary button tracks a reset-filter click and clears every
                    // filter group.
                    emptyState.onPrimaryClick = new ResetFilterClickListener(this.fragment);
                    emptyState.onSecondaryClick = new ReloadClickListener(this.fragment);
                    reloadableView.showEmpty(scope, emptyState);
                }
            } else {
                SwipeRefreshReloadableView reloadableView = this.fragment.reloadableView;
                if (reloadableView != null) {
                    LifecycleCoroutineScope scope = FragmentKt.viewLifecycleScope(this.fragment, "viewLifecycleOwner");
                    EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                    GlideUrl image = CdnHost.getImage$default(CdnHost.instance, "img_medium_fun_no_transaction.png", false, 2);
                    emptyState.setImage(new ImageSource(image));
                    String title = this.fragment.getString(R.string.transaction_history_empty_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.trans\u2026tion_history_empty_title)");
                    emptyState.setTitle(title);
                    String description = this.fragment.getString(R.string.transaction_history_empty_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.trans\u2026istory_empty_description)");
                    emptyState.setDescription(description);
                    emptyState.primaryButtonText = this.fragment.getString(R.string.transaction_history_empty_button);
                    emptyState.onPrimaryClick = new RetryClickListener(this.fragment);
                    reloadableView.showEmpty(scope, emptyState);
                }
            }

            // Resets the presenter's selectedFilter to 0 whenever the list ends up empty, with or
            // without filters.
            this.fragment.requireViewModel().selectedFilter = 0;
        } else if (hasContent) {
            SwipeRefreshReloadableView reloadableView = this.fragment.reloadableView;
            if (reloadableView != null) {
                LifecycleCoroutineScope scope = FragmentKt.viewLifecycleScope(this.fragment, "viewLifecycleOwner");
                SetupContentViewReference setupContentView = new SetupContentViewReference(this.fragment);
                int defaultMode = SwipeRefreshReloadableView.DEFAULT_MODE;
                // Passes the fragment's setupContentView as the callback that wires the swipe
                // layout and list; the third argument is null.
                reloadableView.showContent(scope, setupContentView, null);
            }

            // Copies the fragment's current selection into the presenter only once content is
            // actually shown.
            this.fragment.requireViewModel().selectedFilter = this.fragment.getSelectedFilter();
        } else {
            LoadState refresh = loadState.getRefresh();
            // Reached when the list is neither empty nor fully loaded. The refresh state decides
            // first, so an append error is reported only while refresh is NotLoading.
            if (refresh instanceof LoadState.Loading) {
                SwipeRefreshReloadableView reloadableView = this.fragment.reloadableView;
                if (reloadableView != null) {
                    LifecycleCoroutineScope scope = FragmentKt.viewLifecycleScope(this.fragment, "viewLifecycleOwner");
                    // The loading placeholder is built by a suspend lambda that gets the fragment
                    // and context; the continuation slot is null.
                    reloadableView.showLoading(scope, new LoadStateSuspendLambda(this.fragment, this.context, null));
                }
            } else if (refresh instanceof LoadState.Error) {
                SwipeRefreshReloadableView reloadableView = this.fragment.reloadableView;
                if (reloadableView != null) {
                    LifecycleCoroutineScope scope = FragmentKt.viewLifecycleScope(this.fragment, "viewLifecycleOwner");
                    EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                    GlideUrl image = CdnHost.getImage$default(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2);
                    emptyState.setImage(new ImageSource(image));
                    String title = this.fragment.getString(R.string.shared_res_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.shared_res_error_title)");
                    emptyState.setTitle(title);
                    String description = this.fragment.getString(R.string.shared_res_error_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.shared_res_error_description)");
                    emptyState.setDescription(description);
                    emptyState.primaryButtonText = this.fragment.getString(R.string.shared_res_refresh);
                    emptyState.onPrimaryClick = new ContentClickHandler(this.fragment);
                    reloadableView.showEmpty(scope, emptyState);
                }
            } else if (loadState.getAppend() instanceof LoadState.Error) {
                Context context = this.context;
                ErrorSnackbarBuilder builder = new ErrorSnackbarBuilder(context, this.fragment);
                new SnackbarMessage(context, builder).show();
            }
        }

        return Unit.INSTANCE;
    }
}
