/*
 * Shows the voucher list. On create the fragment loads its VoucherListViewModel. It then builds a
 * swipe-to-refresh content view inside a nav bar, binds the toolbar, and observes the view model's
 * state while the view lives. It also holds an activity-scoped StateViewModel and a lazily built
 * item config, each exposed under a second field name. setupRecyclerView attaches an ItemAdapter
 * at most once per view, and onDestroyView drops the adapter and content view so the next view
 * starts fresh.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ItemAdapter;

import app.feature.callbacks.CallbackDispatcher;

import com.rensavan.smartsari.R;

import kotlin.Lazy;

import app.ui.component.Spacing;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import item.ItemModel;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.dispatch.ListenerDispatcher;

import app.navbar.NavBarContainer;
import app.navbar.NavBarHost;
import app.navbar.NavBarView;

import navbar.NavBarHolder;

import app.swiperefresh.SwipeRefreshReloadableView;

import ui.viewmodel.StateViewModel;

import voucher.presentation.VoucherToolbarBind;

public final class VoucherListFragment extends Hilt_VoucherListFragment implements NavBarHost {

    public final NavBarHolder<NavBarView> viewBindingProperty;
    public SwipeRefreshReloadableView contentView;
    public ItemAdapter<ItemModel<?, ?>> adapter;
    public final Lazy stateViewModel;
    public final Lazy itemConfig;
    /** The shared voucher result (stateViewModel) and the item config (itemConfig) under the names the card binders read. */
    public final Lazy detailsViewModel;
    public final Lazy categoryAppearance;
    public CoroutineDispatcher mainDispatcher;
    public CoroutineDispatcher defaultDispatcher;
    public static final int INITIAL_INDEX;

    public VoucherListFragment() {
        super(0);
        viewBindingProperty = new NavBarContainer<>(NavBarViewFactory.INSTANCE);
        // Store, factory and creation extras all come from the activity, so StateViewModel lives
        // in the activity's store and outlives this fragment's view.
        stateViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StateViewModel.class), new ActivityViewModelStoreProducer(this),
                () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryProducer(this));
        itemConfig = LazyKt.lazy(ItemConfigFactory.INSTANCE);
        // These are aliases, not copies: both names point at the same Lazy objects, so they
        // resolve to one view model and one config.
        detailsViewModel = stateViewModel;
        categoryAppearance = itemConfig;
    }

    @Override
    public void onFirstCreate(boolean isFirstCreate) {
        initViewModel(VoucherListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((VoucherListViewModel) requireViewModel()).load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        CoroutineDispatcher defaultContext = this.defaultDispatcher;
        // Both dispatchers must be set before the view is built; a missing one throws
        // UninitializedPropertyAccessException naming the field.
        if (defaultContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
            throw null;
        }

        CoroutineDispatcher mainContext = this.mainDispatcher;
        if (mainContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
            throw null;
        }

        SwipeRefreshReloadableView view = new SwipeRefreshReloadableView(context, defaultContext, mainContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.contentView = view;
        return NavBarHost.NavBarHostHelper.inflateNavBar(this, view, inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing adapter lets setupRecyclerView build a new one for the next view; the nav bar
        // holder is destroyed before the base class tears down.
        this.adapter = null;
        this.contentView = null;
        this.getNavBarHolder().destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The same holder returned by getNavBarHolder receives the toolbar binding; the state
        // observer below is tied to the view lifecycle, so it stops when the view is destroyed.
        viewBindingProperty.getView(context).bind(new VoucherToolbarBind(this));
        ((VoucherListViewModel) this.requireViewModel()).stateLiveData.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 21));
    }

    public final void setupRecyclerView(SwipeRefreshLayout swipeLayout, RecyclerView recyclerView) {
        // This guard makes repeat calls for the same view no-ops, since adapter stays set until
        // onDestroyView.
        if (this.adapter != null) {
            return;
        }

        this.adapter = new ItemAdapter<>();
        swipeLayout.setOnRefreshListener(new ListenerDispatcher(swipeLayout, this, 18));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // With clipToPadding off, the Spacing.x16 padding at top and bottom scrolls with the items
        // instead of leaving a fixed clipped band.
        recyclerView.setClipToPadding(false);
        Spacing spacing16 = Spacing.x16;
        recyclerView.setPadding(0, spacing16.getValue(), 0, spacing16.getValue());

    }

    @Override
    public NavBarHolder<NavBarView> getNavBarHolder() {
        return this.viewBindingProperty;
    }

    @Override
    public int getContainerId() {
        return R.id.contentContainer;
    }

    static {
        INITIAL_INDEX = 0;
    }

}
