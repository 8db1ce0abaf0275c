/*
 * Shows product purchase history as a paged list and sends a tapped purchase to its detail screen.
 * The constructor sets up a lazy list view model held in the parent fragment's store. setupAdapter
 * builds the adapter, whose click handler reports a tracking event as JSON before navigating.
 * onViewCreated feeds the shared list's items to a callback dispatcher. getTransactionCount reads
 * the adapter's current snapshot, and the two dispatcher getters throw until their fields are set.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.common.JsonFormats;
import app.feature.callbacks.CallbackDispatcher;

import producthistory.ProductTrackingPayloadType;

import app.tracking.route.ScreenRoutes;

import app.transaction.history.HistoryRowTextsKt;

import app.transaction2.TransactionPayload;
import app.transaction2.UiAction;

import app.transaction.history.LoadStateHandler;
import app.transaction.history.TransactionHistoryAdapter;
import app.transaction.history.TransactionHistoryContentPresenter;
import app.transaction.history.TransactionHistoryListViewModel;

import app.transaction3.Transaction;

import kotlin.Lazy;
import kotlin.Unit;

public final class TransactionHistoryProductFragment extends Hilt_TransactionHistoryProductFragment {

    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both dispatcher fields are assigned from outside this class; reading either through its
     * getter while it is still null throws.
     */
    public kotlin.coroutines.CoroutineContext mainDispatcher;
    public kotlin.coroutines.CoroutineContext defaultDispatcher;
    /**
     * Resolved on first getValue, which onViewCreated triggers; child fragments of the same parent
     * then share one list view model instance.
     */
    public final Lazy viewModel;

    public TransactionHistoryProductFragment() {
        // The list view model is shared with the parent fragment when there is one.
        final class ParentViewModelStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ParentViewModelStoreProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Fragment parentFragment = TransactionHistoryProductFragment.this.getParentFragment();
                // A fragment with no parent falls back to its own store, so the list view model is
                // then private to it.
                if (parentFragment == null) {
                    parentFragment = TransactionHistoryProductFragment.this;
                }
                ViewModelStore viewModelStore = parentFragment.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "parentFragment ?: this).viewModelStore");
                return viewModelStore;
            }
        }
        // A null factory producer leaves creation to this fragment's default factory, which the
        // base class routes through the Hilt fragment factory; the creation extras also come from
        // this fragment.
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
                // The adapter passes the position boxed; it is unboxed here for the tracking
                // payload.
                int safePosition = ((Number) position).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                // Items of any other type are ignored, and the handler still returns Unit.
                if (item instanceof Transaction) {
                    TransactionHistoryContentPresenter presenter = (TransactionHistoryProductViewModel) requireViewModel();
                    UiAction.Click action = UiAction.Click.INSTANCE;
                    String route = ScreenRoutes.transactionDetailSuccess.getName();
                    // A null reference id is sent as an empty string, and the raw name is turned
                    // into a display label using the adapter's context.
                    String referenceId = ((Transaction) item).referenceId;
                    // Product transactions have no destination name.
                    TransactionPayload payload = new TransactionPayload(
                            HistoryRowTextsKt.transactionTypeLabel(context, ((Transaction) item).name),
                            referenceId != null ? referenceId : "",
                            ((Transaction) item).value,
                            Long.valueOf(((Transaction) item).date.getTime()),
                            Integer.valueOf(safePosition),
                            ((Transaction) item).status,
                            null);
                    // The type token from ProductTrackingPayloadType tells Gson which declared
                    // type to serialize.
                    String payloadJson = JsonFormats.gson.toJson(payload, new ProductTrackingPayloadType().type);
                    presenter.trackClick(action, route, payloadJson);
                    TransactionHistoryProductViewModel model = (TransactionHistoryProductViewModel) requireViewModel();
                    TransactionHistoryProductFragment fragment = TransactionHistoryProductFragment.this;
                    long Lambda = ((Transaction) item).id;
                    String str = ((Transaction) item).type;
                    // A null transaction type becomes an empty string before it reaches the
                    // navigator.
                    if (str == null) {
                        str = "";
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                    // Besides the id and type, the detail call receives this screen's route name
                    // and url from the view model.
                    model.listNavigator.navigateToDetailById(
                            NavHostFragment.findNavController(fragment), Lambda, str,
                            model.getScreenRoute().getName(), model.getScreenRoute().getUrl());
                }
                return Unit.INSTANCE;
            }
        }
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(context, new ItemClickHandler());
        // The load state listener is built from this fragment and the context; the adapter is kept
        // in the inherited field that getTransactionCount reads.
        adapter.addLoadStateListener(new LoadStateHandler(this, context));
        itemAdapter = adapter;
    }

    @Override
    public int getTransactionCount() {
        int itemCount = 0;
        // Before setupAdapter runs, the count stays 0.
        if (itemAdapter != null) {
            Iterable<?> items = itemAdapter.snapshot().getItems();
            Collection<Object> destination = new ArrayList<>();

            Iterator<?> iterator = items.iterator();

            Object element;

            while (iterator.hasNext()) {
                element = iterator.next();
                // Only Transaction objects count. A snapshot holding two Transaction objects and
                // one other element yields 2, and a null fails instanceof.
                if (element instanceof Transaction) {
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
        // The base setup runs first. The observer is tied to the view lifecycle, so updates stop
        // once the view is destroyed, and each emitted value goes to a new CallbackDispatcher
        // built for this fragment.
        super.onViewCreated(view, bundle);
        ((TransactionHistoryListViewModel) viewModel.getValue()).items.observe(this.getViewLifecycleOwner(), value -> new CallbackDispatcher(this, 18).accept(value));
    }

    @Override
    public kotlin.coroutines.CoroutineContext getDefaultDispatcher() {
        kotlin.coroutines.CoroutineContext dispatcher = this.defaultDispatcher;
        if (dispatcher == null) {
            // This call always throws, naming the missing field.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
            throw null;
        }
        return dispatcher;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getMainDispatcher() {
        kotlin.coroutines.CoroutineContext dispatcher = this.mainDispatcher;
        if (dispatcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
            throw null;
        }
        return dispatcher;
    }

    @Override
    public void setupViewModel() {
        // Registers the product view model class with the base fragment; requireViewModel in the
        // click handler casts to this same class.
        initViewModel(TransactionHistoryProductViewModel.class);
    }
}
