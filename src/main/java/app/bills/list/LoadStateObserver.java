/*
 * Reacts to each combined paging load state of the bills product list in three steps. First it
 * works out whether the list has finished empty or finished with items. Then, once no refresh,
 * prepend or append is loading, it launches the logged-in visit coroutine and reports the outcome
 * of any pending search exactly once. Finally it picks one display for the fragment's content
 * view: empty search result, list content, loading, full-screen error with refresh, or a snackbar
 * when only a later page failed. The fragment's adapter, footer and content view may each be null.
 */
package app.bills.list;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.blocks.EmptyStateFullBlock;
import app.checkout.SearchClickParam;
import app.common.JsonFormats;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;
import app.tracker.Tracker;
import app.ui.cards.CoroutineUtils;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;
import helpers.FragmentKt;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import preferencesfactory.DralaBexProduct;
import snackbar.SnackbarMessage;

public final class LoadStateObserver extends Lambda implements Function1 {
    public final BillsProductListFragment this$0;
    public final Context $context;

    public LoadStateObserver(BillsProductListFragment billsProductListFragment, Context context) {
        super(1);
        this.this$0 = billsProductListFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        boolean showEmptyResult;
        boolean showContent;
        CombinedLoadStates loadStates = (CombinedLoadStates) o;
        Intrinsics.checkNotNullParameter(loadStates, "loadState");
        // An empty result requires a finished refresh and an adapter holding zero items. A null
        // adapter never counts as empty, and the append state is not checked here.
        if (loadStates.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter itemAdapter = this.this$0.adapter;
            showEmptyResult = false;
            if (itemAdapter != null && itemAdapter.getItemCount() == 0) {
                showEmptyResult = true;
            }
        } else {
            showEmptyResult = false;
        }
        // Content counts as ready only when both refresh and append have finished and the adapter
        // has at least one item; a null adapter counts as zero items.
        if (!(loadStates.getRefresh() instanceof LoadState.NotLoading) || !(loadStates.getAppend() instanceof LoadState.NotLoading)) {
            showContent = false;
        } else {
            PagingDataAdapter itemAdapter2 = this.this$0.adapter;
            showContent = (itemAdapter2 == null ? 0 : itemAdapter2.getItemCount()) > 0;
        }
        LoadState refreshState = loadStates.getRefresh();
        // Once nothing is loading any more, report the outcome of the pending search
        if (!((refreshState instanceof LoadState.Loading) || (loadStates.getPrepend() instanceof LoadState.Loading) || (loadStates.getAppend() instanceof LoadState.Loading))) {
            // A search counts as failed if any of refresh, prepend or append is an error.
            boolean allFailed = (refreshState instanceof LoadState.Error) || (loadStates.getPrepend() instanceof LoadState.Error) || (loadStates.getAppend() instanceof LoadState.Error);
            // This block runs on every update in which nothing is loading, not only the first, so
            // the logged-in visit coroutine is launched again on each such update.
            BillsProductListFragment billsProductListFragment = this.this$0;
            int defaultState = BillsProductListFragment.DEFAULT_STATE;
            if (billsProductListFragment.requireViewModel().sessionPreferences.isLoggedIn()) {
                LifecycleOwner viewLifecycleOwner = FragmentKt.checkedViewLifecycleOwner(billsProductListFragment, "viewLifecycleOwner");
                CoroutineContext coroutineContext = billsProductListFragment.defaultDispatcher;
                // defaultDispatcher must be set before load states arrive; if it is still unset,
                // the access throws instead of launching.
                if (coroutineContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
                    throw null;
                }
                CoroutineUtils.launch(viewLifecycleOwner, coroutineContext, 0, new BillsLoggedInVisitParamCoroutine(billsProductListFragment, null), 2, null);
            }
            BillsProductListViewModel billsProductListViewModel = this.this$0.requireViewModel();
            // succeeded is false when any of the three loads ended in error. For example, a
            // refresh that finished followed by a failed append still reports "fail".
            boolean succeeded = !allFailed;
            if (billsProductListViewModel.hasPendingRequest) {
                String status = succeeded ? "success" : "fail";
                // The flag is cleared before sending, so one search produces a single search_box
                // event even though this observer is called many times.
                billsProductListViewModel.hasPendingRequest = false;
                String sourceScreen = billsProductListViewModel.currentScreen().getName();
                // Unlike the product click, this click parameter carries the view model's current
                // category.
                SearchClickParam searchClickParam = new SearchClickParam("click", billsProductListViewModel.currentCategory, null, 4);
                JsonFormats jsonFormats = JsonFormats.instance;
                String properties = JsonFormats.iso8601Gson.toJson(searchClickParam, new ClickEventTypeTokenOne().getType());
                Intrinsics.checkNotNullExpressionValue(properties, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
                Tracker.EventSender eventSender = billsProductListViewModel.analyticsSource;
                String screenName = billsProductListViewModel.currentScreen().getName();
                DralaBexProduct sessionPreferences = billsProductListViewModel.sessionPreferences;
                String productCode = sessionPreferences.productCode;
                String searchText = billsProductListViewModel.searchText;
                String searchKeyword = searchText == null ? "" : searchText;
                String selectedCategory = billsProductListViewModel.selectedCategory;
                String categoryName = selectedCategory == null ? "" : selectedCategory;
                String category = sessionPreferences.getCategory();
                // The current screen name fills the slot that other click events use for their
                // destination route.
                Tracker.EventSender.DefaultImpls.send(eventSender, new MitraphEventClick(screenName, productCode, searchKeyword, category, properties, "search_box", status, categoryName, sourceScreen), false, 2, null);
            }
        }
        // Branch order matters: the empty check wins, and the last three cases run only when
        // neither empty nor content applies. Example: with refresh finished, append failed and 20
        // items, the list is not empty (20 ≠ 0). It is not content either, because append has not
        // finished. Refresh is neither loading nor an error, so the snackbar branch runs.
        if (showEmptyResult) {
            View view = this.this$0.footerView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            BillsProductListFragment billsProductListFragment = this.this$0;
            SwipeRefreshReloadableView swipeRefreshReloadableView = billsProductListFragment.contentView;
            if (swipeRefreshReloadableView != null) {
                LifecycleOwner viewLifecycleOwner = FragmentKt.checkedViewLifecycleOwner(billsProductListFragment, "viewLifecycleOwner");
                EmptyStateFullBlock.EmptyStateFull emptyStateFull = new EmptyStateFullBlock.EmptyStateFull();
                // The empty-search image is built from the CDN host by file name, and the title
                // and description come from the bills empty-search strings.
                emptyStateFull.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_search_ph_fail.png", false, 2));
                String string = billsProductListFragment.getString(R.string.bills_empty_search_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.bills_empty_search_title)");
                emptyStateFull.setTitle(string);
                String string2 = billsProductListFragment.getString(R.string.bills_empty_search_description);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.bills_empty_search_description)");
                emptyStateFull.description = string2;
                swipeRefreshReloadableView.showEmpty(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), emptyStateFull);
            }
        } else if (showContent) {
            View view2 = this.this$0.footerView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            BillsProductListFragment billsProductListFragment2 = this.this$0;
            SwipeRefreshReloadableView swipeRefreshReloadableView2 = billsProductListFragment2.contentView;
            if (swipeRefreshReloadableView2 != null) {
                LifecycleOwner viewLifecycleOwner2 = FragmentKt.checkedViewLifecycleOwner(billsProductListFragment2, "viewLifecycleOwner");
                SetupContentViewFunction setupContentViewFunction = new SetupContentViewFunction(this.this$0);
                int defaultMode = SwipeRefreshReloadableView.DEFAULT_MODE;
                swipeRefreshReloadableView2.showContent(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), setupContentViewFunction, null);
            }
        } else {
            // Reaching here means the list is neither empty nor ready as content. Suppose refresh
            // is in neither Loading nor Error and append has not failed, e.g. refresh finished
            // with items while append is still loading. Then no branch matches and the current
            // display stays as it is.
            LoadState currentRefreshState = loadStates.getRefresh();
            if (currentRefreshState instanceof LoadState.Loading) {
                View view3 = this.this$0.footerView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                BillsProductListFragment billsProductListFragment3 = this.this$0;
                SwipeRefreshReloadableView swipeRefreshReloadableView3 = billsProductListFragment3.contentView;
                if (swipeRefreshReloadableView3 != null) {
                    // Unlike the other states, showLoading is given the view lifecycle owner
                    // itself, not its lifecycle scope, together with a LoadStateListenerJob for
                    // this fragment and context.
                    swipeRefreshReloadableView3.showLoading(FragmentKt.checkedViewLifecycleOwner(billsProductListFragment3, "viewLifecycleOwner"), new LoadStateListenerJob(this.this$0, this.$context, null));
                }
            } else if (currentRefreshState instanceof LoadState.Error) {
                View view4 = this.this$0.footerView;
                if (view4 != null) {
                    // Only the full-screen error hides the footer; the empty, content and loading
                    // states all make it visible.
                    view4.setVisibility(View.GONE);
                }
                BillsProductListFragment billsProductListFragment4 = this.this$0;
                SwipeRefreshReloadableView swipeRefreshReloadableView4 = billsProductListFragment4.contentView;
                if (swipeRefreshReloadableView4 != null) {
                    LifecycleOwner viewLifecycleOwner4 = FragmentKt.checkedViewLifecycleOwner(billsProductListFragment4, "viewLifecycleOwner");
                    EmptyStateFullBlock.EmptyStateFull emptyStateFull2 = new EmptyStateFullBlock.EmptyStateFull();
                    emptyStateFull2.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                    String string3 = billsProductListFragment4.getString(R.string.shared_res_error_title);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.shared_res_error_title)");
                    emptyStateFull2.setTitle(string3);
                    String string4 = billsProductListFragment4.getString(R.string.shared_res_error_description);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_error_description)");
                    emptyStateFull2.description = string4;
                    emptyStateFull2.actionText = billsProductListFragment4.getString(R.string.shared_res_refresh);
                    // The full-screen error's action calls refresh on the adapter, reloading the
                    // list from the start. The append-error snackbar instead retries only the
                    // failed load.
                    emptyStateFull2.onActionClick = new RetryClickListener(billsProductListFragment4);
                    swipeRefreshReloadableView4.showEmpty(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), emptyStateFull2);
                }
            } else if (loadStates.getAppend() instanceof LoadState.Error) {
                Context context = this.$context;
                // An append failure with items on screen leaves the list visible and shows a
                // snackbar built by ErrorStateBuilder, whose action retries that load.
                new SnackbarMessage(context, new ErrorStateBuilder(context, this.this$0)).show();
            }
        }
        return Unit.INSTANCE;
    }
}
