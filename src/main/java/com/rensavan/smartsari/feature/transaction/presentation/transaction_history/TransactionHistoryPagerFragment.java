/*
 * Shows transaction history as a two-tab pager, products and wallet, inside a nav bar container.
 * onFirstCreate creates the pager view model, restores the referrer and stores
 * shouldForceBackToHome. onCreate reads that flag to install a back handler, picks the starting
 * tab and registers the "filterProduct" and "filterWallet" result listeners. onCreateView builds
 * the nav bar shell, and onViewCreated inflates the pager layout asynchronously, handing the
 * result to TransactionHistoryPagerInflateListener. Page selection updates selectedTabIndex and
 * sends a tracking click; onDestroyView detaches the adapter and destroys the nav bar holder.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductFragment;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletFragment;

import app.ui.DelegatingCallback;
import navbar.NavBarHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.navbar.NavBarContainer;
import app.navbar.NavBarHost;
import app.navbar.NavBarView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import pager.Registry;
import app.dispatch.MultiListener;
import app.transaction.history.TransactionHistoryListViewModel;
import app.transaction.history.TransactionHistoryPagerInflateListener;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import app.tabs.TabBarView;
import app.transaction2.UiAction;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenReferrerHost;
import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TransactionHistoryPagerFragment extends Hilt_TransactionHistoryPagerFragment implements NavBarHost {
    /**
     * Index of the current tab, where 0 is products and anything else is wallet. It comes from the
     * "tabIndex" argument in onCreate and is updated on every page selection.
     */
    public int selectedTabIndex = 0;
    public CoroutineContext filterProductListener;
    public CoroutineContext filterWalletListener;
    /** The main-thread context the view setup is launched on; injected. */
    public CoroutineContext mainDispatcher;
    /**
     * Enabled from construction but only registered when shouldForceBackToHome is set. Back then
     * opens the web page for the history route's name and URL instead of popping the stack.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            TransactionHistoryPagerViewModel model = (TransactionHistoryPagerViewModel) TransactionHistoryPagerFragment.this.requireViewModel();
            NavController controller = NavControllerHelper.findNavController(TransactionHistoryPagerFragment.this);
            model.repository.navigateToWebPage(controller, model.screenRoute.getName(), model.screenRoute.getUrl());
        }
    };
    /**
     * Builds the list view model from this fragment's own ViewModelStore, so it lives as long as
     * this fragment. The null factory producer makes it use the default factory, which the Hilt
     * base overrides.
     */
    public final Lazy listViewModel;
    public final ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Fixed two-page adapter where position 0 builds a products page and every other position
     * builds a wallet page. Both pages receive the same args Bundle instance.
     */
    public static final class TabsAdapter extends FragmentPagerAdapter {
        public final Bundle args;

        public TabsAdapter(FragmentManager fm, int behavior, Bundle args) {
            super(fm, behavior);
            this.args=args;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if(position == 0) {
                fragment = new TransactionHistoryProductFragment();
                fragment.setArguments(args);

            }else {
                fragment = new TransactionHistoryWalletFragment();
                fragment.setArguments(args);

            }
            return fragment;
        }

        @Override
        public int getCount() {
            // With the count fixed at 2, position 1 is the only one that reaches the wallet
            // branch.
            return 2;
        }
    }
    /**
     * Null after onDestroyView; onDestroyView reads it to detach the pager's adapter.
     */
    public Registry pagerBinding;
    /**
     * Creates NavBarView instances through NavBarViewFactory. getSettings exposes it, and
     * onDestroyView destroys it.
     */
    public final NavBarHolder<NavBarView> tabProvider = new NavBarContainer<>(NavBarViewFactory.INSTANCE);
    public TabBarView toolbarHolder;
    public static final int DEFAULT_LAYOUT_RES = 0;

    public TransactionHistoryPagerFragment() {
        // Layout id 0 because onCreateView builds the view in code.
        super(0);
        // supplies the fragment's own ViewModelStore to the lazy view model
        final class ViewModelStoreProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = TransactionHistoryPagerFragment.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }

            ViewModelStoreProducer() {
                super(0);
            }
        }
        listViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransactionHistoryListViewModel.class), new ViewModelStoreProducer(), this::getDefaultViewModelCreationExtras, null);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 1 sets the index to 1 and sends WalletAction. Mask 6
                // has bit 2 set, so the event's target screen becomes this screen's route name.
                selectedTabIndex = position;
                TransactionHistoryPagerViewModel model = (TransactionHistoryPagerViewModel) requireViewModel();
                // track the selected tab
                if(position == 0) {
                    TransactionHistoryPagerViewModel.trackScreenClick$default(model, UiAction.ProductsAction.INSTANCE, null, null, 6);

                }else {
                    TransactionHistoryPagerViewModel.trackScreenClick$default(model, UiAction.WalletAction.INSTANCE, null, null, 6);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        };
    }

    @Override
    public void onFirstCreate(boolean savedInstanceState) {
        initViewModel(TransactionHistoryPagerViewModel.class);
        TransactionHistoryPagerViewModel model = (TransactionHistoryPagerViewModel) requireViewModel();
        Bundle args = getArguments();
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(model, args);
        // Missing arguments leave the flag false, so the back callback is not installed.
        model.shouldForceBackToHome = args == null ? false : args.getBoolean("shouldForceBackToHome");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransactionHistoryPagerViewModel model = (TransactionHistoryPagerViewModel) requireViewModel();
        if(model.shouldForceBackToHome) {
            ComponentActivity activity = getActivity();
            if(activity != null) {
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if(dispatcher != null) {
                    // Registered with this fragment as lifecycle owner, so the dispatcher drops
                    // the callback when the fragment is destroyed.
                    dispatcher.addCallback(this, backPressedCallback);
                }
            }
        }

        Bundle bundle = getArguments();
        // Missing arguments, or a missing "tabIndex" key, both give tab 0.
        selectedTabIndex = (bundle == null) ? (0) : bundle.getInt("tabIndex");
        // Listeners are keyed by request key on the parent fragment manager and are bound to this
        // fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("filterProduct", this, new MultiListener(this, 27));
        getParentFragmentManager().setFragmentResultListener("filterWallet", this, new DelegatingCallback(this, 3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A fresh FrameLayout serves as the parent for inflateNavBar, with attach set to false so
        // the caller places the returned view.
        FrameLayout parent = new FrameLayout(requireContext());
        return inflateNavBar(parent, inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        Registry binding = pagerBinding;
        // The inflation is asynchronous, so the view can be destroyed before a binding exists; the
        // null checks cover that case.
        ViewPager pager = (binding == null) ? (null) : binding.pager;
        if((pager != null)) {
            pager.setAdapter(null);
        }

        pagerBinding = null;
        // The nav bar holder is destroyed before super.onDestroyView.
        getSettings().destroy();
        super.onDestroyView();
    }

    @Override
    public NavBarHolder<NavBarView> getSettings() {
        return tabProvider;
    }

    @Override
    public int getVersion() {
        // Returns the id of the view that holds the content inside the nav bar layout.
        return com.rensavan.smartsari.R.id.contentContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The nav bar layout must contain contentContainerParent; if it is absent,
        // holder.getContext() throws.
        ViewGroup holder = (ViewGroup) view.findViewById(com.rensavan.smartsari.R.id.contentContainerParent);
        // The pager layout is inflated off the main thread, and the result arrives later through
        // the listener.
        new AsyncLayoutInflater(holder.getContext()).inflate(com.rensavan.smartsari.R.layout.shared_res_layout_pager, holder, new TransactionHistoryPagerInflateListener(this));
    }

    /**
     * Function reference to the NavBarView(Context) constructor, shared as a single instance.
     */
    public static final class NavBarViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final NavBarViewFactory INSTANCE = new NavBarViewFactory();

        @Override
        public Object invoke(Object object) {
            return new NavBarView((Context) object);
        }
        public NavBarViewFactory() {
            super(1, NavBarView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }
}
