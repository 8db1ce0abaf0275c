/*
 * Shows the bills checkout screen as four sections (header, form, voucher, balance) in an
 * unscrollable RecyclerView, wrapped by the nav bar helper inside a FrameLayout. onFirstCreate
 * sets up the view model and passes its selected transaction to an activity-scoped coupon view
 * model. onCreateView builds the list and its layout manager. setupSections builds the sections
 * from injected factories, and onViewCreated starts nav bar rendering and subscribes observers to
 * the view model's LiveData. The layoutManager field is shared with the balance section and
 * onAdapterAttached, and reading it throws until onCreateView has run. Back presses are ignored
 * while sectionMediator.loading is true.
 */
package com.rensavan.smartsari.feature.bills.presentation.checkout;

import dagger.hilt.internal.Preconditions;
import java.util.List;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.bills.checkout.BillsNavbarRenderer;
import app.bills.checkout.CheckoutNavigationObserver;
import app.bills.checkout.CheckoutResultObserver;
import app.bills.checkout.CheckoutValueObserver;
import app.bills.checkout.VoucherResultListener;
import app.balance.ScreenFactory;
import app.common.SingleMediatorLiveData;
import app.dialog4.SelectionViewModel;
import navbar.DCMobile;
import app.navbar.NavBarHost;
import navbar.NavBarLazyHolder;
import app.provider.NavControllerHelper;
import app.support2.Tracker;
import app.tracking.route.ScreenReferrerHost;
import app.transaction.items.ProductListFactory;
import app.ui.cards.CoroutineUtils;
import app.ui.section.SectionFragmentFactory;
import app.ui.summary.AdapterFactory;
import app.voucher2.VoucherSectionFactory;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navbar.NavBarHolder;

import kotlin.coroutines.CoroutineContext;

import ui.viewmodel.StateViewModel;

import kotlin.Lazy;
import kotlin.Pair;

import snackbar.SnackbarMessage;

/**
 * @see BillsCheckoutViewModel
 */
public final class BillsCheckoutFragment extends Hilt_BillsCheckoutFragment<BillsCheckoutViewModel> implements NavBarHost {
    /**
     * Set from outside before use; each reader throws UninitializedPropertyAccessException when
     * the value it needs is still null.
     */
    public CoroutineContext defaultDispatcher;
    public CoroutineContext ioDispatcher;
    public AdapterFactory headerSectionFactory;
    public ProductListFactory checkoutFormSectionFactory;
    public ScreenFactory balanceSectionFactory;
    public VoucherSectionFactory checkoutVoucherSectionFactory;


    /** The screen's view model, typed. */
    public final BillsCheckoutViewModel getRequireViewModel() {
        return requireViewModel();
    }

    /**
     * Builds the sections in display order and stores them with setSections, then starts observing
     * external data. A missing factory or formSectionParam throws before setSections, so no
     * partial list is stored.
     */
    @Override
    public void setupSections() {
        AdapterFactory adapterFactory = headerSectionFactory;
        if (adapterFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionFactory");
            throw null;
        }
        // The header gets the checkout repository plus its own parameter from the view model.
        SectionFragmentFactory left = adapterFactory.create(getRequireViewModel().checkoutRepository, getRequireViewModel().getHeaderSectionParamValue());
        ProductListFactory productListFactory = checkoutFormSectionFactory;
        if (productListFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkoutFormSectionFactory");
            throw null;
        }
        // formSectionParam is checked here because the form factory cannot take a null value.
        Tracker tracker = getRequireViewModel().getFormSectionParam();
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formSectionParam");
            throw null;
        }

        SectionFragmentFactory left2 = productListFactory.create(tracker);
        VoucherSectionFactory voucherSectionFactory = checkoutVoucherSectionFactory;
        if (voucherSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkoutVoucherSectionFactory");
            throw null;
        }
        // The voucher section shares sectionCoordinator, whose events onViewCreated observes.
        SectionFragmentFactory left3 = voucherSectionFactory.create(getRequireViewModel().sectionCoordinator, getRequireViewModel().getVoucherSectionParam());

        ScreenFactory screenFactory = balanceSectionFactory;
        if (screenFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSectionFactory");
            throw null;
        }

        // Hands the layout manager to the balance section only when it is asked for
        final class LayoutManagerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reads the field at call time, so it sees the manager from the latest
                // onCreateView, not one captured at setup.
                UnscrollableLinearLayoutManager manager = BillsCheckoutFragment.this.layoutManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                return manager;
            }

            public LayoutManagerProvider() {
                super(0);
            }
        }
        // R.id.bills_frameLayout is the id onCreateView gives the root FrameLayout.
        SectionFragmentFactory left4 = screenFactory.create(getRequireViewModel().sectionMediator, getRequireViewModel().getBalanceSectionParam(), new LayoutManagerProvider(), R.id.bills_frameLayout);
        // List order is display order: header, form, voucher, balance.
        setSections((List) CollectionsKt.listOf(new SectionFragmentFactory[]{left, left2, left3, left4}));
        getRequireViewModel().observeExternalData();
    }

    /**
     * initViewModel must come first, because every getRequireViewModel call below needs the view
     * model it creates. Arguments may be null when none were passed.
     */
    @Override
    public void onFirstCreate(boolean first) {
        initViewModel(BillsCheckoutViewModel.class);

        getRequireViewModel().observeState(requireContext(), getArguments());

        ((SelectionViewModel) couponViewModel.getValue()).select(getRequireViewModel().selectedTransaction);
    }
    public static final int NO_ID = 0;

    /**
     * Builds the views in code rather than from a layout. A fresh layoutManager is made each time
     * the view is created, so it must run before the balance section or onAdapterAttached read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        layoutManager = new UnscrollableLinearLayoutManager(context);
        RecyclerView recyclerView1 = new RecyclerView(context, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView1.setLayoutParams(layoutParams);
        // Kept so getRecyclerView can return it; onDestroyView clears it.
        this.recyclerView = recyclerView1;
        View inflatedView = NavBarHost.NavBarHostHelper.inflateNavBar(this, recyclerView1, inflater, container, false);
        inflatedView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout frameLayout = new FrameLayout(context);
        // The balance section factory is given this id.
        frameLayout.setId(R.id.bills_frameLayout);
        frameLayout.addView(inflatedView);
        return frameLayout;
    }

    public RecyclerView recyclerView;

    /**
     * Set only in onCreateView and not cleared in onDestroyView, unlike recyclerView.
     */
    public UnscrollableLinearLayoutManager layoutManager;

    /**
     * Drops the list reference and destroys the nav bar holder so neither is kept past the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        bindingProperty.destroy();
    }

    /**
     * Reports the stop to the referrer helper before the superclass handles onStop.
     */
    @Override
    public void onStop() {
        ScreenReferrerHost.ScreenReferrerHelper.onScreenStop(getRequireViewModel());
        super.onStop();
    }

    /**
     * Every observer uses the view lifecycle owner, so it is removed when the view is destroyed
     * and added again on the next view. A null defaultDispatcher throws before any observer is
     * registered.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        LifecycleCoroutineScope owner2 = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineContext coroutineContext = defaultDispatcher;
        if (coroutineContext != null) {
            // The renderer runs on defaultDispatcher in the view's lifecycle scope, so it is
            // cancelled with the view.
            CoroutineUtils.launch(owner2, coroutineContext, 0, new BillsNavbarRenderer(this, context, null), 2, null);
            // Each observer class is reused with a second argument of 0 or 1 for different
            // sources.
            getRequireViewModel().sectionMediator.balanceState.observe(getViewLifecycleOwner(), new CheckoutValueObserver(this, 0));
            SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>> singleMediatorLiveData = getRequireViewModel().errorEvent;
            LifecycleOwner owner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner3, "viewLifecycleOwner");
            singleMediatorLiveData.observe(owner3, new CheckoutResultObserver(this, 0));
            SingleMediatorLiveData<Integer> singleMediatorLiveData2 = getRequireViewModel().progressEvent;
            LifecycleOwner owner4 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner4, "viewLifecycleOwner");
            singleMediatorLiveData2.observe(owner4, new CheckoutNavigationObserver(this, 0));
            // VoucherResultListener is also registered in onCreate for "apply_voucher" fragment
            // results.
            getRequireViewModel().sectionMediator.voucherResult.observe(getViewLifecycleOwner(), new VoucherResultListener(this));
            getRequireViewModel().sectionMediator.balanceStatus.observe(getViewLifecycleOwner(), new CheckoutValueObserver(this, 1));
            getRequireViewModel().sectionCoordinator.events.observe(getViewLifecycleOwner(), new CheckoutResultObserver(this, 1));
            ((StateViewModel) walletViewModel.getValue()).result.observe(getViewLifecycleOwner(), new CheckoutNavigationObserver(this, 1));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
            throw null;
        }
    }

    /**
     * Throws if called before onCreateView has made layoutManager. The item animator is set to
     * null, so changes to items are not animated.
     */
    @Override
    public void onAdapterAttached(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        UnscrollableLinearLayoutManager unscrollableLinearLayoutManager = layoutManager;
        if (unscrollableLinearLayoutManager != null) {
            recyclerView.setLayoutManager(unscrollableLinearLayoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.setItemAnimator(null);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }

    /**
     * Passes 0 to the superclass; onCreateView builds the view tree itself.
     */
    public BillsCheckoutFragment() {
        super(0);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getVersion() {
        return R.id.contentContainer;
    }

    /**
     * Lazily builds a DCMobile through CheckoutBindingFactory; destroyed in onDestroyView.
     */
    public final NavBarHolder<DCMobile> bindingProperty = new NavBarLazyHolder<>(CheckoutBindingFactory.INSTANCE);
    // Navigates back only while the balance section is not busy
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // areEqual with true treats a null loading value as not loading, so back still works
            // before the first update.
            if (!Intrinsics.areEqual(getRequireViewModel().sectionMediator.loading.getValue(), true)) {
                NavControllerHelper.findNavController(BillsCheckoutFragment.this).navigateUp();
            }
        }
    };

    /**
     * Activity scoped through the store and factory providers, so fragments of the same activity
     * share one instance; created on first getValue, in onFirstCreate.
     */
    public final Lazy couponViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectionViewModel.class), new CouponViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new CouponViewModelFactoryProvider(this));
    /**
     * Activity scoped like couponViewModel; first read in onViewCreated when its result is
     * observed.
     */
    public final Lazy walletViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StateViewModel.class), new WalletViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new WalletViewModelFactoryProvider(this));

    /**
     * The back callback is tied to this fragment's lifecycle, so it stops handling back presses
     * once the fragment is destroyed. Voucher results posted under "apply_voucher" on the parent
     * fragment manager reach VoucherResultListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(this, backPressedCallback);
            }
        }
        getParentFragmentManager().setFragmentResultListener("apply_voucher", this, new VoucherResultListener(this));
    }

    @Override
    public NavBarHolder<DCMobile> getSettings() {
        return this.bindingProperty;
    }

    /**
     * Refreshes the sections on every resume, not just the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRequireViewModel().refreshSections();
    }

    /** The main thread's dispatcher, where the nav bar is updated. */
    public kotlin.coroutines.CoroutineContext getMainDispatcher() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
