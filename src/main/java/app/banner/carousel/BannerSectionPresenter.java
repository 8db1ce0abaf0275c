/*
 * Presenter for the banner section that holds the coroutine contexts, an optional card-actions
 * listener and the BannerViewModel. Building it writes its int argument into the view model's
 * currentPage. bind creates the recycler adapter for a fragment, and checkFragment subscribes to
 * the view model's state for the fragment's view lifecycle.
 */
package app.banner.carousel;

import androidx.fragment.app.Fragment;
import app.dispatch.ListenerDispatcher;
import app.navigation.actions.ActivityNavigator;
import app.ui.cards.CardActionsView;
import app.ui.section.SectionFragmentFactory;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.delegate.BinderRecyclerAdapter;

public final class BannerSectionPresenter extends SectionFragmentFactory {
    public BinderRecyclerAdapter<AbstractItem<?>> adapter;
    /**
     * Not set in this class; it must be assigned before a banner is tapped, since
     * BannerClickHandler throws when it is null.
     */
    public ActivityNavigator deeplinkDispatcher;
    public final CoroutineContext defaultDispatcher;
    public final CoroutineContext mainDispatcher;
    public final CardActionsView listener;
    public final BannerViewModel viewModel;

    public BannerSectionPresenter(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, CardActionsView cardActionsView, BannerViewModel bannerViewModel, int i) {
        Intrinsics.checkNotNullParameter(coroutineContext, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(coroutineContext2, "mainDispatcher");
        Intrinsics.checkNotNullParameter(bannerViewModel, "viewModel");
        this.defaultDispatcher = coroutineContext;
        this.mainDispatcher = coroutineContext2;
        this.listener = cardActionsView;
        this.viewModel = bannerViewModel;
        // Side effect on the shared view model: banner click tracking later reads this
        // currentPage.
        bannerViewModel.currentPage = i;
    }

    @Override
    public Object bind(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Each bind makes a new adapter and replaces the one stored in adapter; the listener, if
        // any, becomes its delegate.
        BinderRecyclerAdapter<AbstractItem<?>> binderRecyclerAdapter = new BinderRecyclerAdapter<>();
        if (this.listener != null) {
            binderRecyclerAdapter.setDelegate(this.listener);
        }
        this.adapter = binderRecyclerAdapter;
        return binderRecyclerAdapter;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Uses the view lifecycle owner, so this must run after the fragment's view exists, and
        // the observation ends with that view.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new ListenerDispatcher(fragment, this, 11));
    }
}
