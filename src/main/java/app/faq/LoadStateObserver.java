/*
 * Turns paging's combined load states into what the FAQ screen shows. Depending on the state it
 * shows the list content, a loading view, a no-internet state, or an error snackbar with retry. It
 * reads the fragment's adapter and layout at each call, so it tolerates both being null. The
 * branches are checked in a fixed order: items first, then an empty list, then the refresh state,
 * then the append state.
 */
package app.faq;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;


import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

import app.swiperefresh.SwipeRefreshReloadableView;
import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class LoadStateObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FAQFragment fragment;
    public final Context context;

    public LoadStateObserver(FAQFragment fAQFragment, Context context) {
        super(1);
        this.fragment = fAQFragment;
        this.context = context;
    }

    @Override
    public Unit invoke(Object obj) {
        // hasItems needs both refresh and append to be NotLoading and a non-null adapter with at
        // least one row. A null adapter counts as zero rows.
        boolean hasItems;
        boolean isEmpty;
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        if (loadState.getRefresh() instanceof NotLoading && loadState.getAppend() instanceof NotLoading) {
            PagingDataAdapter itemAdapter = this.fragment.faqAdapter;
            hasItems = (itemAdapter == null ? 0 : itemAdapter.getItemCount()) > 0;
        } else {
            hasItems = false;
        }
        // isEmpty needs refresh to be NotLoading and a non-null adapter with zero rows. A null
        // adapter gives false here, not true.
        if (loadState.getRefresh() instanceof NotLoading) {
            PagingDataAdapter itemAdapter = this.fragment.faqAdapter;
            isEmpty = itemAdapter != null && itemAdapter.getItemCount() == 0;
        } else {
            isEmpty = false;
        }

        if (hasItems) {
            FAQFragment fAQFragment = this.fragment;
            SwipeRefreshReloadableView swipeRefreshReloadableView = fAQFragment.faqLayout;
            // With no layout attached, nothing is shown and the state change is dropped.
            if (swipeRefreshReloadableView != null) {
                LifecycleOwner viewLifecycleOwner = fAQFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The coroutine scope comes from the view lifecycle, so the setup work is tied to
                // the fragment's view rather than the fragment itself.
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                ContentSetupRef contentSetupRef = new ContentSetupRef(this.fragment);
                int defaultCode = SwipeRefreshReloadableView.defaultCode;
                swipeRefreshReloadableView.showContent(lifecycleScope, contentSetupRef, null);
            }
        } else if (!isEmpty) {
            LoadState refresh = loadState.getRefresh();
            // Example: refresh Loading with append NotLoading gives hasItems false and isEmpty
            // false, so the loading view runs FaqLoadStateCoroutine.
            if (refresh instanceof Loading) {
                FAQFragment fAQFragment2 = this.fragment;
                SwipeRefreshReloadableView swipeRefreshReloadableView2 = fAQFragment2.faqLayout;
                if (swipeRefreshReloadableView2 != null) {
                    LifecycleOwner viewLifecycleOwner2 = fAQFragment2.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
                    FAQFragment fAQFragment3 = this.fragment;
                    swipeRefreshReloadableView2.showLoading(lifecycleScope2, new FaqLoadStateCoroutine(this.fragment, this.context, null));
                }
            } else if (!(refresh instanceof Error)) {
                // Example: refresh NotLoading, append Error, 20 rows: hasItems is false because
                // append is not NotLoading, and isEmpty is false, so this snackbar appears. With
                // append Loading instead, no branch runs and the screen is left as it was.
                if (loadState.getAppend() instanceof Error) {
                    Context owner22 = this.context;
                    ErrorDialogAction errorDialogAction = new ErrorDialogAction(owner22, this.fragment);
                    new SnackbarMessage(owner22, errorDialogAction).show();
                }
            } else {
                // A refresh Error reaches here whatever the row count, as long as the list is not
                // both loaded and non-empty.
                FAQFragment.showNoInternetState(this.fragment);
            }
        } else {
            // Example: refresh and append NotLoading with 0 rows gives isEmpty true, so an empty
            // result shows the same no-internet state as a refresh error.
            FAQFragment.showNoInternetState(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
