/*
 * Decides what the notification screen shows each time the paging adapter reports combined load
 * states: the list, an empty message, a loading placeholder, a full-screen error with a reload
 * button, or a snackbar when only the next page failed. It reads the item count from the
 * fragment's adapter and drives the fragment's reloadableView, changing nothing visible while that
 * view is null. Success and refresh failure are also reported to the view model through
 * trackLoadState.
 */
package app.notification4;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import app.blocks.EmptyStateFullBlock;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import image.model.ImageSource;
import com.bumptech.glide.load.model.GlideUrl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class LoadStateObserver extends Lambda<kotlin.Unit> implements Function1<androidx.paging.CombinedLoadStates, kotlin.Unit> {
    
    /**
     * The fragment supplies the adapter, the reloadable view, the strings and the view model.
     */
    public final NotificationFragment fragment;
    
    /**
     * This context is used for the loading coroutine and to build the snackbar for a failed
     * append.
     */
    public final Context context;
    
    public LoadStateObserver(NotificationFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context  = context;
    }
    
    @Override
    public final kotlin.Unit invoke(androidx.paging.CombinedLoadStates p1) {
        CombinedLoadStates loadState = p1;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        boolean refreshNotLoading = loadState.getRefresh() instanceof LoadState.NotLoading;
        int isEmpty = 1;
        int hasItems;
        // hasItems is 1 only when both refresh and append are NotLoading and the adapter exists
        // with at least one item. While an append is still loading, the content branch does not
        // fire.
        if (refreshNotLoading && loadState.getAppend() instanceof LoadState.NotLoading) {
            PagingDataAdapter adapter = this.fragment.adapter;
            if ((adapter == null ? 0 : adapter.getItemCount()) > 0) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
        } else {
            hasItems = 0;
        }
        // isEmpty stays 1 only when refresh is NotLoading and the adapter exists with zero items.
        // A null adapter counts as neither empty nor filled.
        if (loadState.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter adapter = this.fragment.adapter;
            if ((adapter == null || adapter.getItemCount() != 0 ? 0 : 1) == 0) {
                isEmpty = 0;
            }
        } else {
            isEmpty = 0;
        }
        // The branches are checked in this order, so content wins over empty, and both win over
        // loading and errors. Example: refresh is NotLoading, append is Loading and there are 5
        // items. That gives hasItems 0 and isEmpty 0. Refresh is neither Loading nor Error, and
        // append is not Error, so nothing on screen changes.
        if (hasItems != 0) {
            this.fragment.requireViewModel().trackLoadState("success");
            NotificationFragment notificationFragment = this.fragment;
            SwipeRefreshReloadableView reloadableView = notificationFragment.reloadableView;
            if (reloadableView != null) {
                LifecycleOwner owner = androidx.fragment.app.m_2.h(notificationFragment, "viewLifecycleOwner");
                // showContent receives a reference to this fragment's setupContentView, adapted to
                // the three-argument shape it takes.
                SetupContentViewReference setupContentView = new SetupContentViewReference(this.fragment);
                int unused = SwipeRefreshReloadableView.zeroValue;
                reloadableView.showContent(owner, setupContentView, null);
            }
        } else if (isEmpty != 0) {
            NotificationFragment notificationFragment = this.fragment;
            SwipeRefreshReloadableView reloadableView = notificationFragment.reloadableView;
            if (reloadableView != null) {
                LifecycleOwner owner = androidx.fragment.app.m_2.h(notificationFragment, "viewLifecycleOwner");
                // The empty state gets a CDN image and a title and description from string
                // resources. It gets no caption or click handler, unlike the error state below.
                EmptyStateFullBlock.State emptyState = new EmptyStateFullBlock.State();
                GlideUrl image = CdnHost.buildWebDrawable(
                        CdnHost.instance, "img_medium_fun_no_transaction.png", false, 2);
                emptyState.setImage(new ImageSource(image));
                String s = notificationFragment.getString(R.string.notification_empty_notification_title);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.notif…empty_notification_title)");
                emptyState.setTitle(s);
                s = notificationFragment.getString(R.string.notification_empty_notification_desc);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.notif…_empty_notification_desc)");
                emptyState.setDescription(s);
                reloadableView.showEmpty(owner, emptyState);
            }
        } else {
            LoadState refresh = loadState.getRefresh();
            // While a refresh is in progress, the loading state is shown, driven by a coroutine
            // built from the fragment and the context.
            if (refresh instanceof LoadState.Loading) {
                NotificationFragment notificationFragment = this.fragment;
                SwipeRefreshReloadableView reloadableView = notificationFragment.reloadableView;
                if (reloadableView != null) {
                    LifecycleOwner owner = androidx.fragment.app.m_2.h(notificationFragment, "viewLifecycleOwner");
                    reloadableView.showLoading(owner, new AdapterLoadStateCoroutine(this.fragment, this.context, null));
                }
            } else if (refresh instanceof LoadState.Error) {
                // A failed refresh is tracked as "fail" before the error screen is built, so it is
                // tracked even when reloadableView is null.
                this.fragment.requireViewModel().trackLoadState("fail");
                NotificationFragment notificationFragment = this.fragment;
                SwipeRefreshReloadableView reloadableView = notificationFragment.reloadableView;
                if (reloadableView != null) {
                    LifecycleOwner owner = androidx.fragment.app.m_2.h(notificationFragment, "viewLifecycleOwner");
                    EmptyStateFullBlock.State errorState = new EmptyStateFullBlock.State();
                    GlideUrl image = CdnHost.buildWebDrawable(
                            CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2);
                    errorState.setImage(new ImageSource(image));
                    String title = notificationFragment.getString(R.string.shared_res_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.shared_res_error_title)");
                    errorState.setTitle(title);
                    String description = notificationFragment.getString(R.string.shared_res_error_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.shared_res_error_description)");
                    errorState.setDescription(description);
                    // Unlike the empty state, the error state gets a refresh caption and a
                    // ReloadClickHandler. On a tap, that handler refreshes both the presenter and
                    // the adapter.
                    errorState.caption = notificationFragment.getString(R.string.shared_res_refresh);
                    errorState.onClick = new ReloadClickHandler(this.fragment);
                    reloadableView.showEmpty(owner, errorState);
                }
            } else if (loadState.getAppend() instanceof LoadState.Error) {
                // This branch is reached only when refresh is neither Loading nor Error. The
                // current screen is left as it is, and the append failure appears as a snackbar
                // whose action retries the adapter.
                Context context = this.context;
                LoadErrorDialogBuilder builder = new LoadErrorDialogBuilder(context, this.fragment);
                new SnackbarMessage(context, builder).show();
            }
        }
        return Unit.INSTANCE;
    }
}
