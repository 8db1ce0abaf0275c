/*
 * Shows wallet withdrawal history as a paged list and opens a withdrawal's detail screen when one
 * is tapped. The constructor sets up a lazy list view model held in the parent fragment's store.
 * setupAdapter builds the adapter, whose click handler logs a tracking event as JSON before
 * navigating. onViewCreated passes the shared filtered list to a callback dispatcher.
 * getTransactionCount counts withdrawal items in the adapter's snapshot, and the dispatcher
 * getters throw until their fields are set.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.common.JsonFormats;
import app.feature.callbacks.CallbackDispatcher;

import app.provider.NavControllerHelper;

import app.tracking.route.ScreenRoutes;

import app.transaction2.TransactionPayload;
import app.transaction2.UiAction;

import app.transaction.history.LoadStateHandler;
import app.transaction.history.TransactionHistoryAdapter;
import app.transaction.history.TransactionHistoryContentPresenter;
import app.transaction.history.TransactionHistoryListViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import wallethistory.WalletTrackingPayloadType;

import app.withdrawal.WithdrawalItem;

public final class TransactionHistoryWalletFragment extends Hilt_TransactionHistoryWalletFragment {

    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned from outside this class; each getter below throws while its field is still null.
     */
    public kotlin.coroutines.CoroutineContext mainDispatcher;
    public kotlin.coroutines.CoroutineContext defaultDispatcher;
    /**
     * Resolved on first getValue in onViewCreated; children of the same parent get one shared
     * instance.
     */
    public final Lazy viewModel;

    public TransactionHistoryWalletFragment() {
        // The list view model is shared with the parent fragment when there is one.
        final class ParentViewModelStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ParentViewModelStoreProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Fragment parentFragment = TransactionHistoryWalletFragment.this.getParentFragment();
                // Without a parent fragment, the fragment's own store is used, so the view model
                // is not shared.
                if (parentFragment == null) {
                    parentFragment = TransactionHistoryWalletFragment.this;
                }
                ViewModelStore viewModelStore = parentFragment.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "parentFragment ?: this).viewModelStore");
                return viewModelStore;
            }
        }
        // With no factory producer given, the default factory, which the base class routes through
        // the Hilt factory, builds the view model.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransactionHistoryListViewModel.class),
                new ParentViewModelStoreProducer(), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void setupAdapter(Context context) {
        final class ItemClickHandler extends Lambda implements Function2 {
            public ItemClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object position, Object item) {
                // The position arrives boxed and is unboxed for the payload.
                int safePosition = ((Number) position).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                // Any item that is not a WithdrawalItem is ignored, and Unit is still returned.
                if (item instanceof WithdrawalItem) {
                    TransactionHistoryContentPresenter presenter = (TransactionHistoryWalletViewModel) requireViewModel();
                    UiAction.Click action = UiAction.Click.INSTANCE;
                    String route = ScreenRoutes.transactionDetailSuccess.getName();
                    // Withdrawals use a fixed type label and, unlike product rows, carry the
                    // destination name; the invoice number is passed as is.
                    TransactionPayload payload = new TransactionPayload(
                            "withdraw-balance",
                            ((WithdrawalItem) item).invoiceNumber,
                            ((WithdrawalItem) item).amount,
                            Long.valueOf(((WithdrawalItem) item).date.getTime()),
                            Integer.valueOf(safePosition),
                            ((WithdrawalItem) item).status,
                            ((WithdrawalItem) item).destinationName);
                    // WalletTrackingPayloadType supplies the type token Gson serializes against.
                    String payloadJson = JsonFormats.gson.toJson(payload, new WalletTrackingPayloadType().type);
                    // The click is tracked before navigation begins.
                    presenter.trackClick(action, route, payloadJson);
                    TransactionHistoryWalletViewModel model = (TransactionHistoryWalletViewModel) requireViewModel();
                    NavController findNavController = NavControllerHelper.findNavController(TransactionHistoryWalletFragment.this);
                    long Lambda = ((WithdrawalItem) item).id;
                    // Only the withdrawal id and this screen's route name and url are passed; no
                    // type string is needed here.
                    model.navigator2.navigateToWithdrawalDetail(findNavController, Lambda,
                            model.getScreenRoute().getName(), model.getScreenRoute().getUrl());
                }
                return Unit.INSTANCE;
            }
        }
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(context, new ItemClickHandler());
        // The adapter is stored in the inherited field that getTransactionCount reads, after its
        // load state listener is attached.
        adapter.addLoadStateListener(new LoadStateHandler(this, context));
        itemAdapter = adapter;
    }

    @Override
    public int getTransactionCount() {
        int itemCount = 0;
        // Returns 0 until setupAdapter has run.
        if (itemAdapter != null) {
            Iterable<?> items = itemAdapter.snapshot().getItems();
            Collection<Object> destination = new ArrayList<>();

            Iterator<?> iterator = items.iterator();

            Object element;

            while (iterator.hasNext()) {
                element = iterator.next();
                // Only WithdrawalItem objects count: a snapshot with three of them and one other
                // element yields 3.
                if (element instanceof WithdrawalItem) {
                    destination.add(element);
                }
            }
            itemCount = destination.size();
        }

        return itemCount;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Runs the base setup first, then observes filteredItems rather than the full list, for as
        // long as the view lives, passing each value to a new CallbackDispatcher.
        super.onViewCreated(view, bundle);
        ((TransactionHistoryListViewModel) viewModel.getValue()).filteredItems.observe(this.getViewLifecycleOwner(), value -> new CallbackDispatcher(this, 19).accept(value));
    }

    @Override
    public kotlin.coroutines.CoroutineContext getDefaultDispatcher() {
        kotlin.coroutines.CoroutineContext dispatcher = this.defaultDispatcher;
        if (dispatcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
            throw null;
        }
        return dispatcher;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getMainDispatcher() {
        kotlin.coroutines.CoroutineContext dispatcher = this.mainDispatcher;
        if (dispatcher == null) {
            // Always throws, naming the missing field.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
            throw null;
        }
        return dispatcher;
    }

    @Override
    public void setupViewModel() {
        // Registers the wallet view model class, which the click handler later casts
        // requireViewModel to.
        initViewModel(TransactionHistoryWalletViewModel.class);
    }
}
