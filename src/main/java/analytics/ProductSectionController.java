/*
 * Section factory for the coming-soon products. bind creates the adapter for a fragment, attaches
 * the card actions as its delegate when they are present, and keeps the adapter in the adapter
 * field. checkFragment subscribes to the PageViewTracker's state LiveData for that fragment's view
 * lifecycle. The click and tracking callbacks reach the same tracker through the viewModel field.
 */
package analytics;

import androidx.fragment.app.Fragment;

import app.dispatch.CallbackDispatcher;
import app.ui.cards.CardActionsView;
import app.ui.section.SectionFragmentFactory;
import kotlin.coroutines.CoroutineContext;
import ui.adapter.delegate.BinderRecyclerAdapter;
import app.recycler.MoleculeItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSectionController extends SectionFragmentFactory {
    public BinderRecyclerAdapter<MoleculeItem<?>> adapter;
    public final CoroutineContext primaryLazy;
    public final CoroutineContext secondaryLazy;
    public final CardActionsView options;
    public final PageViewTracker viewModel;
    public ProductSectionController(CoroutineContext lazy, CoroutineContext lazy2, CardActionsView initParam, PageViewTracker pageViewTracker, int i) {
        super();
        Intrinsics.checkNotNullParameter(pageViewTracker, "viewModel");
        primaryLazy = lazy;
        secondaryLazy = lazy2;
        // The passed card actions are kept for bind
        options = initParam;
        viewModel = pageViewTracker;
        // The session id is written into the tracker that was passed in, so creating a controller
        // changes that shared tracker's state.
        pageViewTracker.sessionId = i;
    }

    @Override
    public Object bind(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Each bind creates a fresh adapter, which replaces the one stored before.
        BinderRecyclerAdapter<MoleculeItem<?>> binderRecyclerAdapter2 = new BinderRecyclerAdapter<>();
        CardActionsView cardActionsView = this.options;
        if (cardActionsView != null) {
            binderRecyclerAdapter2.setDelegate(cardActionsView);
        }
        adapter = binderRecyclerAdapter2;
        return binderRecyclerAdapter2;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 8));
    }
}
