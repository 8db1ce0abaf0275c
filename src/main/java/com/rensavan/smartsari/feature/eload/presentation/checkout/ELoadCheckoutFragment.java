/*
 * Builds the e-load checkout screen by hand in onCreateView: a list wrapped by the nav bar inside
 * a FrameLayout, filled from the four section factories that setupSections pairs with the view
 * model's section parameters. onCreateView must run before onAdapterAttached and before the
 * balance section asks for its layout manager, since both read the layoutManager field it sets.
 * onViewCreated launches the nav bar rendering and attaches the app.eload.checkout listeners to
 * the view model's LiveData and to the activity-scoped payment view model, all tied to the view's
 * lifecycle. The back callback and the voucher result listener are registered in onCreate, against
 * the fragment's own lifecycle.
 */
package com.rensavan.smartsari.feature.eload.presentation.checkout;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.ScreenFactory;
import app.dialog4.SelectionViewModel;
import app.eload.checkout.CheckoutActionListener;
import app.eload.checkout.CheckoutAmountListener;
import app.eload.checkout.CheckoutResultListener;
import app.eload.checkout.CheckoutVoucherListener;
import app.eload.checkout.RenderNavbarCoroutine;
import app.navbar.NavBarContainer;
import app.navbar.NavBarHost;
import app.navbar.NavBarView;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenReferrerHost;
import app.ui.fragmentlist.FragmentListBinderFactory;
import app.ui.section.SectionFragmentFactory;
import app.ui.summary.AdapterFactory;
import app.voucher2.VoucherSectionFactory;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.list.ActivityViewModelFactoryProducer;
import com.rensavan.smartsari.feature.voucher.presentation.list.ActivityViewModelStoreProducer;
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;

import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import navbar.NavBarHolder;

import ui.viewmodel.StateViewModel;

/**
 * E-load checkout: the phone number, the chosen denomination, an optional voucher and the wallet
 * balance, in four sections of a RecyclerView inside a nav bar. Swipe to pay creates the order.
 *
 * @see ELoadCheckoutViewModel
 */
public final class ELoadCheckoutFragment extends Hilt_ELoadCheckoutFragment<ELoadCheckoutViewModel> implements NavBarHost, app.util3.ELoadCheckoutScreen {
    /** The observers and listeners of app.eload.checkout read this as their starting index. */
    public static final int INITIAL_INDEX = 0;

    /**
     * Each field must be injected before use; a read of one still null throws an
     * uninitialized-property exception.
     */
    public CoroutineContext mainDispatcher;
    /**
     * The dispatcher that onViewCreated launches RenderNavbar on; it is checked there just before
     * the launch.
     */
    public CoroutineContext defaultDispatcher;
    /**
     * Used once, in setupSections, to build the header section from the view model's
     * checkoutRepository and header parameters.
     */
    public AdapterFactory headerSectionFactory;
    /**
     * Builds the product section from the view model's voucherHandler and product parameters.
     */
    public FragmentListBinderFactory productSectionFactory;
    /**
     * Builds the voucher section from the view model's sectionCoordinator, whose events
     * onViewCreated also observes.
     */
    public VoucherSectionFactory checkoutVoucherSectionFactory;
    /**
     * Builds the balance section, which also gets a LayoutManagerProvider and the id of the
     * FrameLayout made in onCreateView.
     */
    public ScreenFactory balanceSectionFactory;

    /** Built with NavBarFactory and destroyed in onDestroyView; RenderNavbarCoroutine binds it. */
    public final NavBarHolder<NavBarView> adapterHolder = new NavBarContainer<>(NavBarFactory.INSTANCE);

    /**
     * Set in onCreateView and set back to null in onDestroyView, so getRecyclerView returns null
     * whenever no view exists.
     */
    public RecyclerView recyclerView;
    /**
     * A new one is made on every onCreateView; onAdapterAttached and LayoutManagerProvider throw
     * if they read it before the first one.
     */
    public UnscrollableLinearLayoutManager layoutManager;

    /** Both view models come from the activity, so a voucher picked elsewhere reaches this screen. */
    public final Lazy voucherViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectionViewModel.class), new ActivityViewModelStoreProducer(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryProducer(this));
    /**
     * Its result LiveData is observed in onViewCreated by CheckoutActionListener with argument 1.
     */
    public final Lazy paymentViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StateViewModel.class), new ActivityViewModelStoreProducer(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryProducer(this));

    /** Back pops the screen unless a payment is in progress. */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // areEqual compares against the boxed Integer 1, so a null or any other value lets
            // back navigate up; while it is 1 the press is swallowed, because the callback stays
            // enabled.
            if (!Intrinsics.areEqual(requireViewModel().progressEvent.getValue(), 1)) {
                NavControllerHelper.findNavController(ELoadCheckoutFragment.this).navigateUp();
            }
        }
    };

    /**
     * Passing 0 to the Hilt base hands 0 on to BaseFragmentWithSection as the layout id.
     */
    public ELoadCheckoutFragment() {
        // No layout resource: onCreateView builds the view by hand.
        super(0);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public NavBarHolder<NavBarView> getSettings() {
        return adapterHolder;
    }

    /**
     * The id the nav bar host gets for the content container, a resource id shared with other
     * layouts rather than the FrameLayout's id.
     */
    @Override
    public int getVersion() {
        return R.id.contentContainer;
    }

    /**
     * Sections in order: header (phone number), product (denomination), voucher, balance. External
     * data is observed only once the sections are set.
     */
    @Override
    public void setupSections() {
        // Every factory below receives a part of this one view model, so the sections share its
        // state.
        ELoadCheckoutViewModel viewModel = requireViewModel();
        if (headerSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionFactory");
            throw null;
        }
        SectionFragmentFactory header = headerSectionFactory.create(viewModel.checkoutRepository, viewModel.getHeaderSectionParam());
        if (productSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSectionFactory");
            throw null;
        }
        SectionFragmentFactory product = productSectionFactory.create(viewModel.voucherHandler, viewModel.getProductSectionParam());
        if (checkoutVoucherSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkoutVoucherSectionFactory");
            throw null;
        }
        SectionFragmentFactory voucher = checkoutVoucherSectionFactory.create(viewModel.sectionCoordinator, viewModel.getVoucherSectionParam());
        if (balanceSectionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSectionFactory");
            throw null;
        }
        SectionFragmentFactory balance = balanceSectionFactory.create(viewModel.sectionMediator, viewModel.getBalanceSectionParam(), new LayoutManagerProvider(this), R.id.eload_frameLayout);
        // The list's order is the order the sections take in the adapter, header first and balance
        // last.
        setSections((List) CollectionsKt.listOf(header, product, voucher, balance));
        // Called after setSections, so data that arrives goes to sections that already exist.
        viewModel.observeExternalData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is null when the fragment is not attached; then no back callback is added
        // and back keeps its default behaviour.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            // With the fragment as lifecycle owner, the dispatcher uses the callback only while
            // the fragment is started and removes it when the fragment is destroyed.
            dispatcher.addCallback(this, backPressedCallback);
        }
        // The voucher sheet returns its choice under "apply_voucher".
        getParentFragmentManager().setFragmentResultListener("apply_voucher", this, new CheckoutVoucherListener(this));
    }

    @Override
    public void onFirstCreate(boolean restored) {
        // Must come before requireViewModel on the next line, which needs the view model this call
        // sets up.
        initViewModel(ELoadCheckoutViewModel.class);
        // getArguments may be null when the screen is opened without a bundle.
        requireViewModel().observeState(requireContext(), getArguments());
        ((SelectionViewModel) voucherViewModel.getValue()).select(requireViewModel().selectedTransaction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        // Made before the list, so the balance section and onAdapterAttached find it once the view
        // exists.
        layoutManager = new UnscrollableLinearLayoutManager(context);
        RecyclerView list = new RecyclerView(context, null);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = list;
        // attachToRoot is false, so the returned nav bar view is not yet in container; the
        // FrameLayout below holds it.
        View navBarView = NavBarHost.NavBarHostHelper.inflateNavBar(this, list, inflater, container, false);
        // Replaces whatever layout params the inflation set, so the nav bar fills the frame.
        navBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout frameLayout = new FrameLayout(context);
        // The balance section anchors its top-up prompt to this id.
        frameLayout.setId(R.id.eload_frameLayout);
        frameLayout.addView(navBarView);
        return frameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base's onViewCreated runs first, before the listeners below are attached.
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        LifecycleOwner owner = getViewLifecycleOwner();
        if (defaultDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
            throw null;
        }
        // The view's lifecycle scope cancels this job when the view is destroyed, so the nav bar
        // rendering never outlives the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), defaultDispatcher, CoroutineStart.DEFAULT, new RenderNavbar(this, context));
        ELoadCheckoutViewModel viewModel = requireViewModel();
        // The same listener classes are reused for other sources further down; the second argument
        // picks which source a given instance handles.
        viewModel.totalAmount.observe(owner, new CheckoutAmountListener(this, 0));
        viewModel.errorEvent.observe(owner, new CheckoutResultListener(this, 0));
        viewModel.progressEvent.observe(owner, new CheckoutActionListener(this, 0));
        viewModel.sectionMediator.voucherResult.observe(owner, new CheckoutAmountListener(this, 1));
        // The same listener class also receives the "apply_voucher" fragment result registered in
        // onCreate.
        viewModel.sectionMediator.balanceStatus.observe(owner, new CheckoutVoucherListener(this));
        // The voucher row's own check (its section view model) is posted to the checkout; the
        // checkout's voucher state itself would post back to itself without end.
        viewModel.sectionCoordinator.events.observe(owner, new CheckoutResultListener(this, 1));
        ((StateViewModel) paymentViewModel.getValue()).result.observe(owner, new CheckoutActionListener(this, 1));
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first, after the sections are set.
        super.onResume();
        // Sections are refreshed on every resume, also when coming back from a top-up.
        requireViewModel().refreshSections();
    }

    @Override
    public void onStop() {
        // Reports the screen stop before super.onStop, while the view model is still reachable.
        ScreenReferrerHost.ScreenReferrerHelper.onScreenStop(requireViewModel());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the list reference lets the old view be collected; getRecyclerView returns null
        // until the next onCreateView.
        recyclerView = null;
        // The holder is final and shared across view instances, so it is destroyed here each time
        // the view goes away.
        adapterHolder.destroy();
    }

    @Override
    public void onAdapterAttached(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // The list gets the manager made in the same onCreateView call, so each new view gets its
        // own manager.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getAdapter());
        // No item animator, so section updates appear at once.
        recyclerView.setItemAnimator(null);
    }

    /** Constructor reference that builds the nav bar view for a context. */
    public static final class NavBarFactory extends Lambda<NavBarView> implements Function1<Context, NavBarView> {
        /**
         * One stateless instance serves every fragment's NavBarContainer.
         */
        public static final NavBarFactory INSTANCE = new NavBarFactory();

        public NavBarFactory() {
            // The arity passed to Lambda is 1, matching the one Context argument of invoke.
            super(1);
        }

        @Override
        public NavBarView invoke(Context context) {
            // The null check names the parameter "p0", as it appears in the exception message.
            Intrinsics.checkNotNullParameter(context, "p0");
            return new NavBarView(context);
        }
    }

    /** Reads layoutManager when the balance section asks for it, not when it is built. */
    private static final class LayoutManagerProvider extends Lambda<UnscrollableLinearLayoutManager> implements Function0<UnscrollableLinearLayoutManager> {
        private final ELoadCheckoutFragment fragment;

        LayoutManagerProvider(ELoadCheckoutFragment fragment) {
            // Arity 0: invoke takes no arguments.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public UnscrollableLinearLayoutManager invoke() {
            // The field is read on each call, so after a view is recreated the section gets the
            // current manager, not the one from its own creation.
            if (fragment.layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            return fragment.layoutManager;
        }
    }

    /** Runs RenderNavbarCoroutine in the view's lifecycle scope. */
    private static final class RenderNavbar implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ELoadCheckoutFragment fragment;
        private final Context context;

        RenderNavbar(ELoadCheckoutFragment fragment, Context context) {
            this.fragment = fragment;
            this.context = context;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The scope argument is not used; the returned value is what the continuation-passing
            // invoke returns, either a result or a suspension marker.
            return new RenderNavbarCoroutine(fragment, context).invoke(continuation);
        }
    }
}
