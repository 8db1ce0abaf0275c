/*
 * Routes many unrelated callbacks through a single class. Each instance holds two captured
 * objects, param1 and param2, plus an int kind, and the interface method called decides how those
 * objects are cast and used. dispatch switches on kinds 1 to 7, with a default for every other
 * value. invoke switches on 9 to 11, with its own default. fetchCardDetails, onRefresh and
 * onIntentResult ignore kind. An instance works only when its creator pairs the right kind and
 * objects with the method that will be called; a mismatch fails at the first cast.
 */
package dralabex;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import balance.BalanceDelegate;

import balancestate.BalanceExternalData;
import balancestate.BalanceState;

import app.ui.component.StatefulContainerComponent;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import app.event.EventBridge;

import app.ui.callout.CalloutView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel;
import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.HowToUseContentFragment;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import app.blocks.EmptyStateFullBlock;

import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import events.EventDispatcher;

import howtouse.StepRenderer;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.home.eload.ProductListController;
import loadstate.LoadStateRenderer;

import eloadstate.ELoadUiState;

import com.google.android.exoplayer2.Format;

import mvi.StateHolder;

import numbering.NumberedTextBlock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import receipt.ReceiptEntity;

import receiptpreview.ReceiptPreviewJob;

import requests.IntentRequest;
import requests.PendingRequests;

import androidx.lifecycle.LifecycleOwnerKt;

import sections.InfoSection;

import list.item.ShimmerListAdapter;
import shimmer.ShimmerRenderJob;

import info.TransactionInfoState;

import com.google.android.exoplayer2.source.MediaLoadData;

import kotlin.text.StringsKt;

import tabs.TabSection;

import app.tasks.Task;

import androidx.lifecycle.ViewModelKt;

import validation.FormValidator;

import com.google.android.exoplayer2.video.VideoSize;

import views.TextContainer;

import app.voucher.model.VoucherDetail;

import voucherdetail.ActionBinding;
import voucherdetail.EmptyStateBinding;
import voucherdetail.SummaryBinding;
import voucherdetail.VoucherContentViewModel;

import app.wallet.ui.WalletSectionBinder;
import wallet.WalletRenderJob;
import app.wallet.ui.HeaderStatusViewModel;

import app.receipt.summary.ReceiptSummaryViewModel;
import app.receipt.summary.HeaderStatusState;

// One instance stands for one of several callbacks; kind selects which one and what param1/param2 hold.
public final class MultiActionCallback implements SwipeRefreshLayout.OnRefreshListener, EventBridge,
                                                 EventDispatcher.Callback, FormValidator, CardActionsView
{
    /**
     * Picks the branch inside dispatch and invoke. Values 1 to 7 select dispatch branches and 9 to
     * 11 select invoke branches; any other value falls to the default of whichever method is
     * called.
     */
    public final int kind;
    /**
     * First captured object, whose type depends on kind and on the method called. For example, it
     * is the SwipeRefreshLayout in onRefresh and the VoucherDetailFragment in dispatch with kind
     * 4.
     */
    public final Object param1;
    /**
     * Second captured object, also typed by kind and method. For example, it is the list fragment
     * in onRefresh and the Context used to build views for kinds 4 and 5.
     */
    public final Object param2;

    public MultiActionCallback(Object param1, Object param2, int kind)
    {
        this.kind = kind;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public Object fetchCardDetails(Task task)
    {
        // For this method, param1 must be the pending-request table and param2 the key of the
        // request that has just finished.
        PendingRequests requests = (PendingRequests) param1;
        String key = (String) param2;
        // The removal runs while holding the table's monitor, so it cannot overlap other code that
        // synchronises on the same object. The task is returned unchanged to the caller.
        synchronized (requests) {
            requests.inFlight.remove(key);
            return task;
        }
    }

    @Override
    public void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.param1;
        BaseFragment fragment = (PelbeTecProductListFragment) this.param2;
        int noIndex = PelbeTecProductListFragment.NO_INDEX;
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$swipeRefreshLayout");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The swipe indicator is switched off straight away rather than when the reload ends. The
        // reload itself is fetchPage called with a null keyword.
        swipeRefreshLayout.setRefreshing(false);
        ((PelbeTecProductListViewModel) fragment.requireViewModel()).fetchPage(null);
    }

    /** As a LiveData observer (EventBridge), each value goes to dispatch. */
    @Override
    public void onEvent(Object value) {
        dispatch(value);
    }

    @Override
    public void dispatch(Object e) {
        // Each branch also casts the event e to its own type, so the dispatched value must match
        // the kind as well as the two params.
        switch (kind) {
            case 1: {
                Fragment fragment = (Fragment) param1;
                ProductListController delegate = (ProductListController) param2;
                ELoadUiState loadUiState = (ELoadUiState) e;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                // Kind 1 renders the load state in a LoadStateRenderer coroutine on the
                // controller's mainContext. The coroutine is launched in the fragment's lifecycle
                // scope, so it is cancelled when that lifecycle is destroyed.
                CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), delegate.mainContext, 0, new LoadStateRenderer(loadUiState, delegate, fragment, null), 2, null);
                return;
            }
            case 2: {
                StateHolder balanceHolder = (BalanceDelegate) param1;
                BalanceExternalData externalData = (BalanceExternalData) param2;
                String value = (String) e;
                int marker = BalanceDelegate.classMarker;
                Intrinsics.checkNotNullParameter(balanceHolder, "this$0");
                Intrinsics.checkNotNullParameter(externalData, "$externalData");
                // Kind 2 replaces the holder's state with a copy of the current state. The balance
                // in that copy is read from externalData at the moment the event arrives.
                balanceHolder.setState(BalanceState.copy((BalanceState) balanceHolder.getState(), false, false, null, null, null, null, externalData.balance().getValue(), 63));
                return;
            }
            case 3: {
                ReceiptPreviewViewModel previewViewModel = (ReceiptPreviewViewModel) this.param1;
                Context context = (Context) this.param2;
                ReceiptEntity receiptEntity = (ReceiptEntity) e;
                Intrinsics.checkNotNullParameter(previewViewModel, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Kind 3 processes the receipt in a ReceiptPreviewJob launched in the view model's
                // scope on its dispatcher, so the work is cancelled when the view model is
                // cleared.
                CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(previewViewModel), previewViewModel.dispatcher, 0, new ReceiptPreviewJob(previewViewModel, receiptEntity, context, null), 2, null);
                return;
            }
            case 4: {
                VoucherDetailFragment voucherFragment = (VoucherDetailFragment) this.param1;
                Context context = (Context) this.param2;
                VoucherDetailViewModel.State state = (VoucherDetailViewModel.State) e;
                int marker = VoucherDetailFragment.classMarker;
                Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Kind 4 toggles between two sets of views. A not-found state shows only the
                // empty-state block and hides the summary, action, info, tab and content views.
                // Any other state does the reverse and then binds the content.
                if (state.voucherDetailNotFound) {
                    // The empty-state block is created the first time a not-found state arrives
                    // and kept on the fragment. Later not-found states reuse it instead of
                    // building another.
                    if (voucherFragment.emptyStateBlock == null) {
                        EmptyStateFullBlock emptyStateFullBlock = new EmptyStateFullBlock(context);
                        emptyStateFullBlock.bind(new EmptyStateBinding(voucherFragment));
                        voucherFragment.emptyStateBlock = emptyStateFullBlock;
                    }
                    StatefulContainerComponent emptyBlock = voucherFragment.emptyStateBlock;
                    // BaseComponent and sections can still be null at this point. In that case showView
                    // and hideView receive null.
                    voucherFragment.showView(emptyBlock == null ? null : emptyBlock.getView());
                    StatefulContainerComponent summaryBlock = voucherFragment.summaryBlock;
                    voucherFragment.hideView(summaryBlock == null ? null : summaryBlock.getView());
                    StatefulContainerComponent actionBlock = voucherFragment.actionBlock;
                    voucherFragment.hideView(actionBlock == null ? null : actionBlock.getView());
                    InfoSection infoSection = voucherFragment.infoSection;
                    voucherFragment.hideView(infoSection == null ? null : infoSection.root);
                    TabSection tabSection = voucherFragment.tabSection;
                    voucherFragment.hideView(tabSection == null ? null : tabSection.root);
                    voucherFragment.hideView(voucherFragment.contentView);
                } else {
                    StatefulContainerComponent emptyBlock = voucherFragment.emptyStateBlock;
                    voucherFragment.hideView(emptyBlock == null ? null : emptyBlock.getView());
                    StatefulContainerComponent summaryBlock = voucherFragment.summaryBlock;
                    voucherFragment.showView(summaryBlock == null ? null : summaryBlock.getView());
                    StatefulContainerComponent actionBlock = voucherFragment.actionBlock;
                    voucherFragment.showView(actionBlock == null ? null : actionBlock.getView());
                    InfoSection infoSection = voucherFragment.infoSection;
                    voucherFragment.showView(infoSection == null ? null : infoSection.root);
                    TabSection tabSection = voucherFragment.tabSection;
                    voucherFragment.showView(tabSection == null ? null : tabSection.root);
                    voucherFragment.showView(voucherFragment.contentView);
                    // Binding runs after the sections are made visible. The summary is bound
                    // through the fragment itself.
                    StatefulContainerComponent summary = voucherFragment.summaryBlock;
                    if (summary != null) {
                        summary.bind(new SummaryBinding(voucherFragment));
                    }
                    voucherFragment.bindTitle();
                    // The action block is bound with the detail returned by getVoucherDetail,
                    // while the tab content below comes from state.voucherDetail.
                    VoucherDetail currentDetail = voucherFragment.getVoucherDetail();
                    StatefulContainerComponent action = voucherFragment.actionBlock;
                    if (action != null) {
                        action.bind(new ActionBinding(currentDetail));
                    }
                    VoucherDetail voucherDetail = state.voucherDetail;
                    // When the state has no voucher detail, the content and steps view models keep
                    // whatever values they held before.
                    if (voucherDetail != null) {
                        VoucherContentViewModel contentViewModel = voucherFragment.contentViewModel.getValue();
                        String contents = voucherDetail.contents;
                        Objects.requireNonNull(contentViewModel);
                        // A null contents string or steps list throws here instead of clearing the
                        // tab content.
                        Intrinsics.checkNotNullParameter(contents, "content");
                        contentViewModel.content.update(contents);
                        VoucherContentViewModel stepsViewModel = voucherFragment.contentViewModel.getValue();
                        List<String> steps = voucherDetail.steps;
                        Objects.requireNonNull(stepsViewModel);
                        Intrinsics.checkNotNullParameter(steps, "content");
                        stepsViewModel.steps.update(steps);
                    }
                }
                // The loading view shows only during a full load of a voucher that was not
                // reported missing. For example, loading true with not-found true hides it, so
                // not-found always takes priority over loading.
                if (state.voucherDetailFullLoading && !state.voucherDetailNotFound) {
                    voucherFragment.showView(voucherFragment.loadingView);
                } else {
                    voucherFragment.hideView(voucherFragment.loadingView);
                }
                return;
            }
            case 5: {
                Context context = (Context) this.param1;
                HowToUseContentFragment howToUseFragment = (HowToUseContentFragment) this.param2;
                Iterable items = (List) e;
                int marker = HowToUseContentFragment.classMarker;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(howToUseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(items, "it");
                // Kind 5 builds one view per how-to-use step. The list's capacity is the
                // collection's size when e is a Collection, otherwise 10.
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // The index is checked for wrapping negative past Integer.MAX_VALUE, which
                    // throws rather than numbering a step with a negative index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String step = (String) item;
                    // Each step gets its own NumberedTextBlock with a Spacing.x16 margin. The
                    // block is bound with the step's zero-based position and its text, so the
                    // first string gets index 0.
                    StatefulContainerComponent<NumberedTextBlock.State, TextContainer> stepBlock = new NumberedTextBlock(context);
                    BaseComponent.setMargins$default(stepBlock, null, Spacing.x16, null, null, 13, null);
                    stepBlock.bind(new StepRenderer(index, step));
                    LinearLayout container = howToUseFragment.container;
                    Unit added;
                    // When the fragment's container is null, the block is built but never attached
                    // and null is recorded for that step.
                    if (container == null) {
                        added = null;
                    } else {
                        container.addView(stepBlock.getView());
                        added = Unit.INSTANCE;
                    }
                    results.add(added);
                    index = nextIndex;
                }
                return;
            }
            case 6: {
                Fragment fragment = (Fragment) this.param1;
                ShimmerListAdapter shimmerAdapter = (ShimmerListAdapter) this.param2;
                TransactionInfoState shimmerState = (TransactionInfoState) e;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(shimmerAdapter, "this$0");
                // requireContext and getViewLifecycleOwner both throw when the fragment has no
                // context or no view. Kind 6 must therefore fire only while the fragment's view
                // exists.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                // The shimmer render job runs in the view lifecycle scope, with the adapter's
                // settingsLazy passed as the coroutine context, so it stops when the fragment's
                // view is destroyed.
                CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), shimmerAdapter.settingsLazy, 0, new ShimmerRenderJob(shimmerState, shimmerAdapter, requireContext, null), 2, null);
                return;
            }
            case 7: {
                Fragment fragment = (Fragment) this.param1;
                WalletSectionBinder walletDelegate = (WalletSectionBinder) this.param2;
                HeaderStatusState walletState = (HeaderStatusState) e;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(walletDelegate, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                // Kind 7 follows the same pattern as kind 6, but the WalletRenderJob runs on the
                // main dispatcher.
                CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlinx.coroutines.Dispatchers.getMain(), 0, new WalletRenderJob(walletState, walletDelegate, requireContext, null), 2, null);
                return;
            }
            default: {
                app.ui.section.BaseSection walletHolder = (HeaderStatusViewModel) this.param1;
                ReceiptSummaryViewModel externalData = (ReceiptSummaryViewModel) this.param2;
                Pair result = (Pair) e;
                // Every kind outside 1 to 7 ends here. param1 is the header view model, param2 the
                // receipt summary view model, and e a pair of status text and an optional failure
                // header text.
                int marker = HeaderStatusViewModel.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(walletHolder, "this$0");
                Intrinsics.checkNotNullParameter(externalData, "$externalData");
                HeaderStatusState currentState = (HeaderStatusState) walletHolder.getState();
                String statusText = (String) result.getFirst();
                String type = externalData.getStatus().getValue();
                String itemStatus = (String) result.getFirst();
                Object failedFlowHeaderText = (String) result.getSecond();
                Pair callout;
                // Only non-top-up flows with a known type show a callout.
                if (type != null && !StringsKt.isBlank(type) && !Intrinsics.areEqual(type, "type_topup")) {
                    // For a non-blank type other than type_topup, status inprogress gives a LOW
                    // callout with the proceed-time message. Status failed gives a HIGH callout
                    // with the pair's second value, or the default failed message when that value
                    // is null. Any other status gives no callout.
                    if (Intrinsics.areEqual(itemStatus, "inprogress")) {
                        CalloutView.CalloutStyle style = CalloutView.CalloutStyle.LOW;
                        Integer message = R.string.wallet_proceed_time_message;
                        callout = new Pair<>(style, message);
                    } else if (Intrinsics.areEqual(itemStatus, "failed")) {
                        CalloutView.CalloutStyle style = CalloutView.CalloutStyle.HIGH;
                        Object message = failedFlowHeaderText == null ? Integer.valueOf(R.string.wallet_callout_failed) : failedFlowHeaderText;
                        callout = new Pair<>(style, message);
                    } else {
                        callout = null;
                    }
                } else {
                    callout = null;
                }
                // The status text always comes from the pair's first value, even when the callout
                // is null. The copy starts from the state read before this update.
                walletHolder.setState(HeaderStatusState.copy(currentState, false, null, statusText, callout, null, null, 51));
                return;
            }
        }
    }

    @Override
    public void onIntentResult(Task task) {
        // param1 is the request and param2 its Intent; both are handed to
        // IntentRequest.handleResult together with the completed task.
        IntentRequest.handleResult((IntentRequest) this.param1, (Intent) this.param2, task);
    }

    @Override
    public void invoke(Object p) {
        // In invoke, p is the AnalyticsListener to notify. param1 holds the event time, and param2
        // holds the payload for the kind.
        switch (this.kind) {
            case 9: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.param1;
                DecoderCounters counters = (DecoderCounters) this.param2;
                AnalyticsListener listener = (AnalyticsListener) p;

                listener.onAudioEnabled(eventTime, counters);
                // Audio enable is reported twice, first as the audio event and then as a decoder
                // enable, in that order.
                // ExoPlayer 2.19 has no onDecoderEnabled any more; onAudioEnabled above is the event.
                return;
            }
            case 10: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.param1;
                // Kind 10 tells the listener the audio input format changed, using the captured
                // Format.
                Format format = (Format) this.param2;

                ((AnalyticsListener) p).onAudioInputFormatChanged(eventTime, format);
                return;
            }
            case 11: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.param1;
                // Kind 11 reports a downstream format change described by the captured
                // MediaLoadData.
                MediaLoadData mediaLoadData = (MediaLoadData) this.param2;

                ((AnalyticsListener) p).onDownstreamFormatChanged(eventTime, mediaLoadData);
                return;
            }
            default: {
                // Every kind other than 9 to 11 arrives here, and param2 must be a VideoSize.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.param1;
                VideoSize videoSize = (VideoSize) this.param2;
                AnalyticsListener listener = (AnalyticsListener) p;

                listener.onVideoSizeChanged(eventTime, videoSize);
                // The size is reported twice: first through the VideoSize overload, then through
                // the overload taking width, height, rotation and pixel ratio as separate values.
                // A listener overriding only one of the two still receives it.
                listener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
            }
        }
    }
}
