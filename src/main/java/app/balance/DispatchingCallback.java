/*
 * Bundles many small callbacks into one class. Each instance holds a target, a payload and an
 * integer type. Every interface method casts target and payload to the types its branch expects.
 * Methods with several branches choose one by type, so the type given at construction must match
 * the interface the instance is handed to; otherwise the first cast throws ClassCastException.
 * Most branches forward to the target: Firebase task continuations, downloader and uploader hooks,
 * event-store queries, track item lists, swipe refresh and LiveData observers. The biggest branch,
 * onEvent type 0, keeps a CheckoutSection's adapter rows in step with BalanceViewModel.State.
 */
package app.balance;

import adapters.PositionedAdapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import auth.RetryHandler;

import app.home.category.CategoryViewModel;

import app.category.CategoryState;
import app.category.CategoryViewModelContract;

import checks.CollectPreconditions;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;

import analytics.PageViewTracker;

import app.comingsoon.ComingSoonContract;
import app.comingsoon.ComingSoonState;

import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;

import continuation.Continuations;

import data.Payload;

import app.detailinfo.DetailInfoViewModel;

import transaction.detail.DetailInfoState;
import transaction.detail.DetailInfoStore;

import download.Downloader;

import app.event.EventBridge;

import app.form.generator.FormGenerator;
import app.form.generator.FormGeneratorState;
import app.form.generator.ViewStateObserver;

import app.pelbetec.CreditsTab;
import app.pelbetec.PelbeTecSectionObserver;

import app.pelbetec.state.PelbeTecState;

import app.home.HeaderViewModel;

import items.ItemModel;
import app.recycler.MoleculeItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jobs.CoroutineJob;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.ui.textviews.InfoLabelView;

import listeners.Updates;

import app.common.SingleLiveEvent;

import app.navigation2.LoadingCounter;

import androidx.work.Logger;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import androidx.paging.PagingDataAdapter;

import app.payment.PaymentStatus;

import playback.Callbacks;

import pricing.TotalPriceState;

import query.RowExists;

import remote.FetchThrottledException;

import androidx.lifecycle.LifecycleOwnerKt;

import listadapter.TutorialsAdapter;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.tasks.Task;

import totalprice.TotalPriceViewModel;

import tracks.ItemBuilder;

import transaction.TransactionInfoItem;

import com.google.android.datatransport.runtime.TransportContext;

import app.tutorial.list.TutorialViewModel;

import tutorials.state.TutorialsContract;
import tutorials.state.TutorialsState;

import upload.Uploader;

import app.ui.section.BaseSection;

import wallet.header.WalletHeaderState;
import wallet.header.WalletHeaderViewModel;

public final class DispatchingCallback implements EventBridge, SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection,
        Updates.Listener, ItemBuilder.Factory.Listener, CardActionsView, Downloader.Callback {

    /**
     * Object each branch acts on or forwards to. Its runtime type depends on type and is checked
     * only by the cast in that branch.
     */
    public final Object target;
    /**
     * Chooses the branch inside the multi-branch methods. Values with no case label fall to that
     * method's default branch. apply and onCallback ignore it.
     */
    public final int type;
    /**
     * Second captured value, such as a fragment, request, date, map or observer, cast per branch
     * like target.
     */
    public final Object payload;

    /**
     * The fragment becomes payload and the second argument becomes target. This is the reverse of
     * the other constructor's argument order, matching onEvent branches that read payload as a
     * Fragment.
     */
    public DispatchingCallback(Fragment fragment, Object obj, int i) {
        this.type = i;
        this.payload = fragment;
        this.target = obj;
    }

    /**
     * Continuation for a Tasks chain. Type 21 may swap in a follow-up task; every other type
     * records a remote config fetch outcome and passes the task through.
     */
    @Override
    public Object fetchCardDetails(Task task) {
        switch (type) {
            case 21: {
                Context context = (Context) target;
                Intent intent = (Intent) payload;
                Object authRedirect = FcmBroadcastProcessor.class;
                // A follow-up runs only on Android O or later when the integer result equals 402.
                // It reprocesses the intent through FcmBroadcastProcessor and continues with
                // RetryHandler. In all other cases the original task is returned as is. getResult
                // is read only when the version check passes.
                return !PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402 ? task
                        : new FcmBroadcastProcessor(context).process(intent).continueWith(Continuations.DEFAULT, (com.google.android.gms.tasks.Continuation) RetryHandler.INSTANCE);
            }
            default: {
                // target is the fetch handler and payload is the Date stamped as the fetch time on
                // success.
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) target;
                Date date = (Date) payload;
                int[] values = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                Objects.requireNonNull(fetchHandler);
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.frcMetadata;
                    // Writes to the metadata preferences are done while holding metadata.b, the
                    // same monitor used by every branch below. This keeps status and time updates
                    // from interleaving.
                    synchronized (metadata.b) {
                        // A success writes both the status and the time in one editor, so readers
                        // never see a new status with an old time.
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A throttled failure and any other failure store different status codes. A
                    // failed task with a null exception writes nothing.
                    if (exception != null && (exception instanceof FetchThrottledException)) {
                        com.google.firebase.remoteconfig.internal.ConfigMetadataClient throttledMetadata = fetchHandler.frcMetadata;
                        synchronized (throttledMetadata.b) {
                            throttledMetadata.a.edit().putInt("last_fetch_status", 2).apply();
                        }
                    } else if (exception != null) {
                        com.google.firebase.remoteconfig.internal.ConfigMetadataClient failedMetadata = fetchHandler.frcMetadata;
                        synchronized (failedMetadata.b) {
                            failedMetadata.a.edit().putInt("last_fetch_status", 1).apply();
                        }
                    }
                }
                // The original task is returned whatever happened above, so later continuations
                // see its real result or exception.
                return task;
            }
        }
    }

    /**
     * Download completion hook: target is the Downloader and payload is the outer callback.
     */
    @Override
    public void onCallback(String str, String str2) {
        Downloader downloader = (Downloader) target;
        Downloader.Callback callback = (Downloader.Callback) payload;
        // The busy flag is cleared before forwarding, so code run inside the outer callback
        // already sees the downloader as idle.
        downloader.busy = false;
        callback.onCallback(str, str2);
    }

    /**
     * Runs inside a database transaction callback. It answers whether any stored event belongs to
     * the TransportContext held in payload.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteEventStore eventRepository = (SQLiteEventStore) target;
        TransportContext request = (TransportContext) payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Logger logger = Logger.get();
        Long findContextId = RowExists.findContextId(database, request);
        // A context with no row id cannot have events, so the query is skipped.
        if (findContextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching event, because only existence matters.
        // RowExists.INSTANCE turns the cursor into the Boolean.
        return (Boolean) RowExists.queryExists(database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), RowExists.INSTANCE);
    }

    /**
     * Critical-section body. Type 13 schedules the payload context through the uploader's
     * delegate; other types report dropped events.
     */
    @Override
    public Object execute() {
        switch (type) {
            case 13: {
                Uploader scheduler = (Uploader) target;
                TransportContext request = (TransportContext) payload;
                return scheduler.delegate.schedule(request);
            }
            default: {
                Uploader scheduler2 = (Uploader) target;
                Map map = (Map) payload;
                Objects.requireNonNull(scheduler2);
                // Each map entry is one bucket of dropped events: the key is the string passed to
                // record, and the integer value is the count. An empty map records nothing, and
                // the method returns null.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    scheduler2.reporter.record(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Builds one ItemBuilder.Entry per position of the track group, sharing the Parameters from
     * target and the string from payload. values must have at least itemRange.length elements, or
     * values[position] throws.
     */
    @Override
    public List buildItems(int index, TrackGroup itemRange, int[] values) {
        ItemBuilder.Parameters parameters = (ItemBuilder.Parameters) target;
        String str = (String) payload;
        com.google.common.collect.Ordering<Integer> order = ItemBuilder.DEFAULT_ORDER;
        com.google.common.collect.ImmutableList<Object> defaultValue = com.google.common.collect.ImmutableList.of();
        CollectPreconditions.checkNonNegative(4, "initialCapacity");
        // Starts with room for four entries and grows on demand, the same way an ImmutableList
        // builder does.
        Object[] entries = new Object[4];
        int position = 0;
        int count = 0;
        while (position < itemRange.length) {
            ItemBuilder.Entry entry = new ItemBuilder.Entry(index, itemRange, position, parameters, values[position], str);
            int newCount = count + 1;
            // grow the backing array when it is full
            if (entries.length < newCount) {
                // New capacity is the larger of the needed size and 1.5 times the old size plus
                // one. For example, adding a fifth entry to 4 slots gives max(5, 4 + 2 + 1) = 7.
                entries = Arrays.copyOf(entries, Math.max(newCount, entries.length + (entries.length >> 1) + 1));
            }
            entries[count] = entry;
            position++;
            count = newCount;
        }
        // The array is trimmed to the filled count before copying, so a group of length 0 yields
        // an empty list.
        return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(entries, count));
    }

    /**
     * LiveData-style observer body. obj is the emitted value, and its type depends on the branch.
     */
    @Override
    public void onEvent(Object obj) {
        int i = this.type;
        String str = null;
        switch (i) {
            case 0: {
                // target is the CheckoutSection and payload is its fragment. Each use of
                // section.adapter is checked and throws UninitializedPropertyAccessException if
                // the adapter has not been set yet.
                CheckoutSection checkoutSection = (CheckoutSection) target;
                Fragment fragment = (Fragment) payload;
                BalanceViewModel.State state = (BalanceViewModel.State) obj;
                Intrinsics.checkNotNullParameter(checkoutSection, "this$0");
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                // Event 1 removes the divider, event 2 forwards a payment result and event 3
                // rebuilds the price rows. Every event, including others, then goes on to the
                // loading-balance row logic below.
                int event = state.event;
                if (event != 1) {
                    if (event != 2) {
                        if (event == 3) {
                            PositionedAdapter positionedAdapter = checkoutSection.adapter;
                            if (positionedAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            int findPosition = positionedAdapter.findPosition(4L);
                            int count = checkoutSection.retryCount;
                            List<Pair<String, BigDecimal>> priceDetails = state.priceDetails;
                            // Price rows are rebuilt only when the stored row count differs from
                            // the new list size, or when the list is null. For example, a count of
                            // 2 and a list of 3 rebuilds. A second event with the same 3 entries
                            // skips straight to notifyDataSetChanged.
                            if ((priceDetails == null || count != priceDetails.size() ? 0 : 1) == 0) {
                                int previousCount = checkoutSection.retryCount;
                                // When earlier rows were recorded, insertRange is called just
                                // after the item with id 4, passing the old count, before new rows
                                // are built.
                                if (previousCount > 0) {
                                    TutorialsAdapter tutorialsAdapter = checkoutSection.adapter;
                                    if (tutorialsAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    tutorialsAdapter.items.insertRange(findPosition + 1, previousCount);
                                }
                                ArrayList items = new ArrayList<>();
                                Iterable details = state.priceDetails;
                                if (details != null) {
                                    int index = 0;
                                    // Builds one item per price entry, tracking its index so each
                                    // binder reads the matching entry later.
                                    for (Object element : details) {
                                        int next = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        // The sign of the amount decides the row kind. A negative
                                        // amount, such as ("Voucher", -5000), becomes a discount
                                        // row; zero or positive becomes a product row.
                                        int compareTo = ((BigDecimal) ((Pair) element).getSecond()).compareTo(BigDecimal.ZERO);
                                        String label = "";
                                        ItemModel item;
                                        if (compareTo < 0) {
                                            DiscountItemBinder discountItemBinder = new DiscountItemBinder(checkoutSection, index, fragment);
                                            int hashCode = InfoLabelView.class.hashCode();
                                            // Discount and product rows both use the InfoLabelView
                                            // class hash as the view type and differ only in their
                                            // factory and binders.
                                            item = new ItemModel<>(hashCode, new ContextClientFactory());
                                            item.binder = new StateApplier(discountItemBinder);
                                            item.setUnbinder(ResetApplier.INSTANCE);
                                            // The name for the stable id comes from the view
                                            // model's current state, not from the event's state.
                                            BalanceViewModel.State value = checkoutSection.viewModel.state.getValue();
                                            List<Pair<String, BigDecimal>> currentDetails;
                                            Pair<String, BigDecimal> detail;
                                            String first;
                                            if (value != null && (currentDetails = value.priceDetails) != null && (detail = currentDetails.get(index)) != null) {
                                                first = detail.getFirst();
                                            } else {
                                                first = null;
                                            }
                                            if (first != null) {
                                                label = first;
                                            }
                                            // A row whose name cannot be found falls back to the
                                            // empty label. Two rows with the same name get the
                                            // same stable id.
                                            item.stableId = label.hashCode();
                                        } else {
                                            // Product rows mirror the discount path with their own
                                            // factory, binder and reset hook.
                                            ProductItemBinder productItemBinder = new ProductItemBinder(checkoutSection, index, fragment);
                                            int hashCode = InfoLabelView.class.hashCode();
                                            item = new ItemModel<>(hashCode, new HeaderFactory());
                                            item.binder = new ItemStateBinder(productItemBinder);
                                            item.setUnbinder(ItemResetBinder.INSTANCE);
                                            BalanceViewModel.State value = checkoutSection.viewModel.state.getValue();
                                            List<Pair<String, BigDecimal>> currentDetails;
                                            Pair<String, BigDecimal> detail;
                                            String first;
                                            if (value != null && (currentDetails = value.priceDetails) != null && (detail = currentDetails.get(index)) != null) {
                                                first = detail.getFirst();
                                            } else {
                                                first = null;
                                            }
                                            if (first != null) {
                                                label = first;
                                            }
                                            item.stableId = label.hashCode();
                                        }
                                        items.add(item);
                                        index = next;
                                    }
                                }
                                TutorialsAdapter tutorialsAdapter = checkoutSection.adapter;
                                if (tutorialsAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                int replacePosition = tutorialsAdapter.findPosition(5L);
                                // The whole built list replaces the items at the position of the
                                // item with id 5.
                                tutorialsAdapter.items.replaceItems(replacePosition, items);
                                List<Pair<String, BigDecimal>> newDetails = state.priceDetails;
                                // Recorded so the next event can tell whether the list size
                                // changed. A null list records 0.
                                checkoutSection.retryCount = newDetails == null ? 0 : newDetails.size();
                            }
                            RecyclerView.Adapter recyclerAdapter = checkoutSection.adapter;
                            if (recyclerAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // Runs for every event 3, even when the rows were not rebuilt, so
                            // bound rows re-read the current state.
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Event 2 passes the state's fromVoucherErrorDialog flag to the view
                        // model.
                        checkoutSection.viewModel.onPaymentResult(state.fromVoucherErrorDialog);
                    }
                } else {
                    checkoutSection.removeDivider();
                }
                // Ids 2 and 1 locate the spacer row and the balance row. findPosition returns -1
                // when that row is absent.
                PositionedAdapter spacerAdapter = checkoutSection.adapter;
                if (spacerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int spacerPosition = spacerAdapter.findPosition(2L);
                PositionedAdapter balanceAdapter = checkoutSection.adapter;
                if (balanceAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int balancePosition = balanceAdapter.findPosition(1L);
                boolean loadingBalance = state.loadingBalance;
                TutorialsAdapter targetAdapter;
                MoleculeItem newItem;
                // While the balance is loading and no balance row exists, a spacer is shown. An
                // existing spacer is replaced with a fresh one; otherwise one is inserted at index
                // 1.
                if (loadingBalance && balancePosition == -1) {
                    targetAdapter = checkoutSection.adapter;
                    if (spacerPosition != -1) {
                        if (targetAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        targetAdapter.setItemAt(spacerPosition, checkoutSection.createSpacerItem());
                        return;
                    }
                    if (targetAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    newItem = checkoutSection.createSpacerItem();
                } else {
                    // While loading with a balance row present, nothing changes. When loading has
                    // finished but a spacer remains, only the spacer is removed. The balance row
                    // is then added on a later event, once no spacer is left.
                    if (loadingBalance || spacerPosition != -1) {
                        if (!loadingBalance && spacerPosition > -1) {
                            PositionedAdapter removeAdapter = checkoutSection.adapter;
                            if (removeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            removeAdapter.removeAt(spacerPosition);
                            return;
                        }
                        return;
                    }
                    targetAdapter = checkoutSection.adapter;
                    // Loading has finished and no spacer is present: an existing balance row is
                    // refreshed in place, otherwise a new one is inserted at index 1.
                    if (balancePosition != -1) {
                        if (targetAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        targetAdapter.setItemAt(balancePosition, checkoutSection.createBalanceItem(fragment));
                        return;
                    }
                    if (targetAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    newItem = checkoutSection.createBalanceItem(fragment);
                }
                targetAdapter.addItem(1, newItem);
                return;
            }
            case 1: {
                // The emitted list is not read. The transaction items are re-read from the store,
                // and an empty list is used when it holds none.
                BaseSection detailInfoViewModel = (DetailInfoViewModel) target;
                DetailInfoStore detailInfoStore = (DetailInfoStore) payload;
                List list = (List) obj;
                int initialValue = DetailInfoViewModel.initialValue;
                Intrinsics.checkNotNullParameter(detailInfoViewModel, "this$0");
                Intrinsics.checkNotNullParameter(detailInfoStore, "$externalData");
                DetailInfoState detailInfoState = (DetailInfoState) detailInfoViewModel.getState();
                List<TransactionInfoItem> infoItems = (List) detailInfoStore.getTransactionInfoItems().getValue();
                detailInfoViewModel.setState(DetailInfoState.copy(detailInfoState, false, false, infoItems == null ? EmptyList.INSTANCE : infoItems, 3));
                return;
            }
            case 2: {
                // The flag written into TotalPriceState is true only when the bridge's current
                // data is exactly Boolean.TRUE; null counts as false.
                BaseSection totalPriceViewModel = (TotalPriceViewModel) target;
                EventBridge eventBridge = (EventBridge) payload;
                Boolean bool = (Boolean) obj;
                int version = TotalPriceViewModel.DEFAULT_VERSION;
                Intrinsics.checkNotNullParameter(totalPriceViewModel, "this$0");
                Intrinsics.checkNotNullParameter(eventBridge, "$externalData");
                totalPriceViewModel.setState(TotalPriceState.copy((TotalPriceState) totalPriceViewModel.getState(), Intrinsics.areEqual(eventBridge.getData().getValue(), Boolean.TRUE), null, null, 6));
                return;
            }
            case 3: {
                Fragment fragment2 = (Fragment) payload;
                FormGenerator formGenerator = (FormGenerator) target;
                FormGeneratorState formGeneratorState = (FormGeneratorState) obj;
                Intrinsics.checkNotNullParameter(fragment2, "$fragment");
                Intrinsics.checkNotNullParameter(formGenerator, "this$0");
                LifecycleOwner viewLifecycleOwner = fragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                // The state is handed to a ViewStateObserver coroutine in the fragment's view
                // lifecycle scope, so the work is tied to the view rather than the fragment.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), formGenerator.lazyPreferences, 0, new ViewStateObserver(formGenerator, formGeneratorState, fragment2, null), 2, null);
                return;
            }
            case 5: {
                // The KYC status string from the contract's current value is copied into the
                // category state, or null when no value has been emitted yet.
                BaseSection categoryViewModel = (CategoryViewModel) target;
                CategoryViewModelContract categoryViewModelContract = (CategoryViewModelContract) payload;
                PaymentStatus paymentStatus = (PaymentStatus) obj;
                int flag = CategoryViewModel.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(categoryViewModel, "this$0");
                Intrinsics.checkNotNullParameter(categoryViewModelContract, "$externalData");
                CategoryState state2 = (CategoryState) categoryViewModel.getState();
                PaymentStatus value3 = categoryViewModelContract.kycStatusUpdates().getValue();
                categoryViewModel.setState(CategoryState.copy(state2, false, value3 == null ? null : value3.getStatus(), null, 5));
                return;
            }
            case 6: {
                // Same pattern as the category branch, but for ComingSoonState.
                BaseSection pageViewTracker = (PageViewTracker) target;
                ComingSoonContract comingSoonContract = (ComingSoonContract) payload;
                PaymentStatus paymentStatus2 = (PaymentStatus) obj;
                int id = PageViewTracker.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(pageViewTracker, "this$0");
                Intrinsics.checkNotNullParameter(comingSoonContract, "$externalData");
                ComingSoonState state3 = (ComingSoonState) pageViewTracker.getState();
                PaymentStatus value4 = comingSoonContract.kycStatusUpdates().getValue();
                pageViewTracker.setState(ComingSoonState.copy(state3, false, value4 == null ? null : value4.getStatus(), null, 5));
                return;
            }
            case 7: {
                Fragment fragment3 = (Fragment) payload;
                CreditsTab creditsTab = (CreditsTab) target;
                PelbeTecState pelbeTecState = (PelbeTecState) obj;
                Intrinsics.checkNotNullParameter(fragment3, "$fragment");
                Intrinsics.checkNotNullParameter(creditsTab, "this$0");
                // Unlike type 3, this branch launches in the fragment's own lifecycle scope, using
                // the tab's launch context.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment3), creditsTab.launchContext, 0, new PelbeTecSectionObserver(pelbeTecState, creditsTab, fragment3, null), 2, null);
                return;
            }
            case 8: {
                BaseSection headerViewModel = (HeaderViewModel) target;
                WalletHeaderViewModel walletHeaderViewModel = (WalletHeaderViewModel) payload;
                Boolean bool2 = (Boolean) obj;
                int zeroValue = HeaderViewModel.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(headerViewModel, "this$0");
                Intrinsics.checkNotNullParameter(walletHeaderViewModel, "$externalData");
                // The header's logged-in flag is true only when the current value is exactly
                // Boolean.TRUE.
                headerViewModel.setState(WalletHeaderState.copy((WalletHeaderState) headerViewModel.getState(), Intrinsics.areEqual(walletHeaderViewModel.loggedInStatus().getValue(), Boolean.TRUE), false, null, null, null, null, null, 126));
                return;
            }
            case 9: {
                BaseSection tutorialViewModel = (TutorialViewModel) target;
                TutorialsContract tutorialsContract = (TutorialsContract) payload;
                PaymentStatus paymentStatus3 = (PaymentStatus) obj;
                int tutorialVersion = TutorialViewModel.VERSION;
                Intrinsics.checkNotNullParameter(tutorialViewModel, "this$0");
                Intrinsics.checkNotNullParameter(tutorialsContract, "$externalData");
                TutorialsState state4 = (TutorialsState) tutorialViewModel.getState();
                PaymentStatus value5 = tutorialsContract.kycStatusUpdates().getValue();
                // str is still null here, so a missing status value stores null.
                tutorialViewModel.setState(TutorialsState.copy(state4, false, false, value5 != null ? value5.getStatus() : str, null, 11));
                return;
            }
            case 11: {
                // One-shot delivery: target is the SingleLiveEvent and payload is the real
                // observer.
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) target;
                EventBridge eventBridge2 = (EventBridge) payload;
                int liveEventVersion = SingleLiveEvent.DEFAULT_VERSION;
                Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
                Intrinsics.checkNotNullParameter(eventBridge2, "$observer");
                // The pending flag is checked and cleared in one atomic step. Only one call
                // forwards a given pending value, and later calls do nothing until the flag is set
                // again.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    eventBridge2.onEvent(obj);
                }
                return;
            }
            default: {
                // Fallback for every other type: shows or hides the loading dialog destination
                // through the fragment's NavController.
                int found = 1;
                Fragment fragment4 = (Fragment) payload;
                LoadingCounter loadingCounter = (LoadingCounter) target;
                Boolean show = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment4, "$fragment");
                Intrinsics.checkNotNullParameter(loadingCounter, "this$0");
                NavController controller = NavHostFragment.findNavController(fragment4);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                Intrinsics.checkNotNullExpressionValue(show, "show");
                // Showing navigates only when the current destination is not already the loading
                // dialog, so repeated true values do not stack dialogs.
                if (show) {
                    androidx.navigation.NavDestination destination = controller.getCurrentDestination();
                    if ((destination == null || destination.getId() != R.id.loadingDialog ? 0 : 1) == 0) {
                        controller.navigate(R.id.action_loadingDialog, null, null);
                        return;
                    }
                }
                // Hiding pops the back stack only when the loading dialog is on top. A false value
                // while elsewhere does not pop an unrelated screen.
                if (!show) {
                    androidx.navigation.NavDestination destination = controller.getCurrentDestination();
                    if ((destination == null || destination.getId() != R.id.loadingDialog ? 0 : found) != 0) {
                        controller.popBackStack();
                    }
                }
                return;
            }
        }
    }

    /**
     * Applies one stored notification to the Callbacks passed in. target is always the token;
     * payload carries the result, error, payload or job result.
     */
    @Override
    public void invoke(Object obj) {
        switch (type) {
            case 16: {
                Callbacks.Token token = (Callbacks.Token) target;
                String str = (String) payload;
                Callbacks callbacks = (Callbacks) obj;
                callbacks.notifyResult(token, str);
                return;
            }
            case 17: {
                Callbacks.Token token2 = (Callbacks.Token) target;
                Exception exc = (Exception) payload;
                ((Callbacks) obj).notifyError(token2, exc);
                return;
            }
            case 18: {
                Callbacks.Token token3 = (Callbacks.Token) target;
                Payload payload2 = (Payload) payload;
                Callbacks callbacks3 = (Callbacks) obj;
                callbacks3.notifyFinish(token3, payload2);
                // Finish is reported before the progress update, and both use the same token and
                // payload.
                callbacks3.notifyProgress(token3, 2, payload2);
                return;
            }
            default: {
                Callbacks.Token token4 = (Callbacks.Token) target;
                CoroutineJob.Result result = (CoroutineJob.Result) payload;
                ((Callbacks) obj).notifyItem(token4, result);
                return;
            }
        }
    }

    /**
     * Swipe-to-refresh handler. Both branches stop the spinner at once instead of waiting for the
     * reload.
     */
    @Override
    public void onRefresh() {
        switch (type) {
            case 4: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                HomeFragment homeFragment = (HomeFragment) payload;
                swipeRefreshLayout.setRefreshing(false);
                HomeViewModel requireViewModel = homeFragment.requireViewModel();
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The view model refresh gets the fragment's context and true.
                requireViewModel.refresh(requireContext, true);
                return;
            }
            default: {
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) target;
                BalanceHistoryFragment balanceHistoryFragment = (BalanceHistoryFragment) payload;
                int i = BalanceHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(swipeRefreshLayout2, "$swipeRefreshLayout");
                Intrinsics.checkNotNullParameter(balanceHistoryFragment, "this$0");
                swipeRefreshLayout2.setRefreshing(false);
                PagingDataAdapter itemAdapter = balanceHistoryFragment.balanceAdapter;
                // With no adapter attached yet, only the spinner is stopped.
                if (itemAdapter != null) {
                    itemAdapter.refresh();
                }
                return;
            }
        }
    }

    /**
     * General form: the first argument becomes target and the second becomes payload.
     */
    public DispatchingCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
