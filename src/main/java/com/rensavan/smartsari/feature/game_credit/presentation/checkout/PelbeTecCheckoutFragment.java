/*
 * Game-credit checkout screen whose content is a RecyclerView of four sections inside a nav bar,
 * all placed in a FrameLayout built in code. onCreate registers the back handler and an
 * "apply_voucher" result listener. onFirstCreate creates the view model and starts its state
 * observation. onCreateView builds the views and layout manager. onViewCreated launches the
 * nav-bar render coroutine and attaches listener objects to the view model's LiveData. Two extra
 * view models are scoped to the activity's ViewModelStore, so they are shared with other screens
 * of the same activity. setupSections turns injected factories and view-model data into the
 * section list.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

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
import app.navbar.NavBarView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.m_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.balance.ScreenFactory;

import dralabex.checkout.CheckoutAmountListener;
import dralabex.checkout.CheckoutResultListener;
import dralabex.checkout.CheckoutStateListener;
import dralabex.checkout.RenderNavbarContinuation;
import dralabex.checkout.VoucherResultListener;


import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import app.ui.summary.AdapterFactory;

import app.common.SingleMediatorLiveData;

import app.navbar.NavBarContainer;
import app.navbar.NavBarHost;
import app.navbar.NavBarView;

import navbar.NavBarHolder;

import ui.viewmodel.StateViewModel;

import app.ui.fragmentlist.FragmentListBinderFactory;


import app.dialog4.SelectionViewModel;

import snackbar.SnackbarMessage;

import java.util.List;
import app.ui.section.SectionFragmentFactory;
import app.tracking.route.ScreenReferrerHost;
import app.provider.NavControllerHelper;

import kotlin.Lazy;

import app.voucher2.VoucherSectionFactory;

public final class PelbeTecCheckoutFragment extends Hilt_PelbeTecCheckoutFragment<PelbeTecCheckoutViewModel> implements NavBarHost {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Factory fields are filled by injection; setupSections throws an uninitialized-property
     * exception for any that is still null.
     */
    public AdapterFactory headerSectionFactory;
    public ScreenFactory balanceSectionFactory;
    public FragmentListBinderFactory productSectionFactory;
    public VoucherSectionFactory checkoutVoucherSectionFactory;
    public kotlin.coroutines.CoroutineContext backgroundDispatcher;
    public kotlin.coroutines.CoroutineContext defaultDispatcher;

    /**
     * Holds the NavBarView that ContextViewFactory builds; destroyed in onDestroyView, so it does
     * not outlive the view.
     */
    public final NavBarHolder<NavBarView> adapter2 = new NavBarContainer<>(
            ContextViewFactory.INSTANCE);
    /**
     * Exists only between onCreateView and onDestroyView; getRecyclerView returns null outside
     * that window.
     */
    public RecyclerView recyclerView;
    /**
     * Created in onCreateView and never cleared; onAdapterAttached and LayoutManagerProvider throw
     * if they read it before the first view is built.
     */
    public UnscrollableLinearLayoutManager layoutManager;
    public final Lazy voucherViewModel;
    public final Lazy paymentViewModel;

    /**
     * Enabled from construction, so once registered it takes every back press while the fragment
     * is started.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Integer progressState =
                    requireViewModel()
                            .progressEvent.getValue();

            // Back navigation is blocked while a request is in progress.
            if (!Intrinsics.areEqual(progressState, 1)) {
                NavControllerHelper.findNavController(PelbeTecCheckoutFragment.this).navigateUp();
            }
        }
    };

    public PelbeTecCheckoutFragment() {
        // Layout id 0 because the view hierarchy is built by hand in onCreateView.
        super(0);

        // Both the store and the factory come from the activity, so every fragment of that
        // activity gets the same SelectionViewModel instance.
        voucherViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectionViewModel.class), new PrimaryViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
                new PrimaryViewModelFactoryProvider(this));

        // Same activity scoping as voucherViewModel, here for the StateViewModel whose result is
        // observed in onViewCreated.
        paymentViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StateViewModel.class), new SecondaryViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
                new SecondaryViewModelFactoryProvider(this));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public NavBarHolder<NavBarView> getSettings() {
        return adapter2;
    }

    @Override
    public int getVersion() {
        // Returns a view resource id, the contentContainer id, rather than any counter.
        return com.rensavan.smartsari.R.id.contentContainer;
    }

    @Override
    public void setupSections() {
        // The list keeps the array order: header at 0, product at 1, voucher at 2, balance at 3.
        SectionFragmentFactory[] sectionArray = new SectionFragmentFactory[4];

        AdapterFactory headerSectionFactory = this.headerSectionFactory;
        if (headerSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionFactory");
            throw null;
        }
        sectionArray[0] = headerSectionFactory.create(
                requireViewModel().checkoutRepository,
                requireViewModel().getHeaderSectionParamValue());

        FragmentListBinderFactory productSectionFactory = this.productSectionFactory;
        if (productSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSectionFactory");
            throw null;
        }
        sectionArray[1] = productSectionFactory.create(
                requireViewModel().voucherHandler,
                requireViewModel().getProductSectionParamValue());

        VoucherSectionFactory voucherSectionFactory = this.checkoutVoucherSectionFactory;
        if (voucherSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkoutVoucherSectionFactory");
            throw null;
        }
        sectionArray[2] = voucherSectionFactory.create(
                requireViewModel().checkoutVoucherViewModel,
                requireViewModel().getVoucherSectionParam());

        ScreenFactory balanceSectionFactory = this.balanceSectionFactory;
        if (balanceSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSectionFactory");
            throw null;
        }
        // The balance section gets a lazy provider for the layout manager and the id of the
        // FrameLayout built in onCreateView, so it can reach both after the view exists.
        sectionArray[3] = balanceSectionFactory.create(
                requireViewModel().sectionMediator,
                requireViewModel().getBalanceSectionParam(),
                new LayoutManagerProvider(PelbeTecCheckoutFragment.this),
                com.rensavan.smartsari.R.id.game_credit_frameLayout);

        setSections((List) CollectionsKt.listOf(sectionArray));

        // External data is observed only after setSections has installed all four sections.
        requireViewModel().observeExternalData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null activity or dispatcher silently skips registration, and back presses then bypass
        // the progress check.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tied to this fragment as lifecycle owner, so the dispatcher drops the callback
                // when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, backPressCallback);
            }
        }

        // Results posted under "apply_voucher" to the parent fragment manager go to the same
        // listener class that later observes sectionMediator.voucherResult.
        getParentFragmentManager().setFragmentResultListener(
                "apply_voucher",
                this,
                new VoucherResultListener(this));
    }

    @Override
    public void onFirstCreate(boolean restored) {
        // Must run before any requireViewModel call in this method.
        initViewModel(PelbeTecCheckoutViewModel.class);
        // Uses the fragment arguments; afterwards the shared SelectionViewModel is pointed at this
        // view model's selectedTransactionLive.
        requireViewModel().observeState(
                requireContext(),
                this.getArguments());

        ((SelectionViewModel) voucherViewModel.getValue())
                .select(requireViewModel().selectedTransactionLive);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Context context = requireContext();
        // Built before the nav bar is inflated, so it is ready when onAdapterAttached or the
        // balance section asks for it.
        layoutManager = new UnscrollableLinearLayoutManager(context);

        recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Places recyclerView as the nav bar's content without attaching it to the container; the
        // FrameLayout below becomes the root.
        View navBarView = NavBarHost.NavBarHostHelper.inflateNavBar(this, recyclerView, inflater, container, false);
        navBarView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout layout = new FrameLayout(context);
        // This id is the one passed to the balance section in setupSections.
        layout.setId(com.rensavan.smartsari.R.id.game_credit_frameLayout);
        layout.addView(navBarView);

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the RecyclerView reference is dropped; layoutManager stays until the next
        // onCreateView replaces it.
        recyclerView = null;
        adapter2.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so sections reload each
        // time.
        requireViewModel().refreshSections();
    }

    @Override
    public void onStop() {
        // The referrer hook sees the view model before the superclass stop runs.
        ScreenReferrerHost.ScreenReferrerHelper.onScreenStop(requireViewModel());
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        kotlin.coroutines.CoroutineContext dispatcher = defaultDispatcher;
        // Throws if injection has not supplied the dispatcher.
        if (dispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
            throw null;
        }

        // The render coroutine runs in the view lifecycle scope, so destroying the view cancels
        // it.
        kotlinx.coroutines.BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenderNavbarContinuation(this, context, null));

        // CheckoutAmountListener is used with 0 here and with 1 for balanceStatus, and the other
        // two listener classes are paired the same way; the number is the only thing that tells
        // the two uses apart.
        requireViewModel()
                .totalAmount
                .observe(getViewLifecycleOwner(), new CheckoutAmountListener(this, 0));

        SingleMediatorLiveData<kotlin.Pair<SnackbarMessage.Tone, String>> errorEvent =
                requireViewModel().errorEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Single-event LiveData of a tone and a message, observed for the view's lifetime only.
        errorEvent.observe(viewLifecycleOwner2, new CheckoutResultListener(this, 0));

        SingleMediatorLiveData<Integer> stateEvent =
                requireViewModel().stateEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        stateEvent.observe(viewLifecycleOwner3, new CheckoutStateListener(this, 0));

        requireViewModel()
                .sectionMediator
                .voucherResult
                .observe(getViewLifecycleOwner(), new VoucherResultListener(this));

        requireViewModel()
                .sectionMediator
                .balanceStatus
                .observe(
                        getViewLifecycleOwner(),
                        new CheckoutAmountListener(this, 1));

        // Its events go to CheckoutResultListener with 1; the shared StateViewModel's result then
        // goes to CheckoutStateListener with 1.
        requireViewModel()
                .checkoutVoucherViewModel
                .events
                .observe(
                        getViewLifecycleOwner(),
                        new CheckoutResultListener(this, 1));

        ((StateViewModel) paymentViewModel.getValue())
                .result
                .observe(
                        getViewLifecycleOwner(),
                        new CheckoutStateListener(this, 1));
    }

    @Override
    public void onAdapterAttached(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        UnscrollableLinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // Needs layoutManager from onCreateView and throws without it.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getAdapter());
        // A null item animator means item changes update in place, without animation.
        recyclerView.setItemAnimator(null);
    }

    // Constructor reference that builds the navigation bar view for a context.
    public static final class ContextViewFactory extends FunctionReferenceImpl
            implements Function1 {
        /**
         * One shared instance is enough because the reference holds no state.
         */
        public static final ContextViewFactory INSTANCE = new ContextViewFactory();

        public ContextViewFactory() {
            // Arity 1 plus the constructor name and signature; invoke does the actual
            // construction.
            super(1, NavBarView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object object) {
            return new NavBarView((Context) object);
        }
    }

    /**
     * Supplies the activity's ViewModelStore, which makes the lazily created view model
     * activity-scoped.
     */
    public static final class PrimaryViewModelStoreProvider extends Lambda
            implements Function0 {
        public final Fragment fragment;

        public PrimaryViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Passes this fragment and the two strings on to m_2.i, and returns its result as the factory.
     */
    public static final class PrimaryViewModelFactoryProvider extends Lambda
            implements Function0 {
        public final Fragment fragment;

        public PrimaryViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return m_2.i(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Same behaviour as PrimaryViewModelStoreProvider, used for the StateViewModel.
     */
    public static final class SecondaryViewModelStoreProvider extends Lambda
            implements Function0 {
        public final Fragment fragment;

        public SecondaryViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Same call as PrimaryViewModelFactoryProvider, used for the StateViewModel.
     */
    public static final class SecondaryViewModelFactoryProvider extends Lambda
            implements Function0 {
        public final Fragment fragment;

        public SecondaryViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return m_2.i(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Reads layoutManager only when invoked, not when setupSections creates it; it throws if no
     * view has been built yet.
     */
    private static final class LayoutManagerProvider extends Lambda implements Function0 {
        final PelbeTecCheckoutFragment outerFragment;
        LayoutManagerProvider(PelbeTecCheckoutFragment fragment) {
            super(0);
            outerFragment = fragment;
        }

        @Override
        public Object invoke() {
            UnscrollableLinearLayoutManager layoutManager = outerFragment.layoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            return layoutManager;
        }
    }

    /** The main thread's dispatcher, where the nav bar is updated. */
    public kotlin.coroutines.CoroutineContext getMainDispatcher() {
        // Not used by any code in this class.
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
