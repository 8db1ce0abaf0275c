/*
 * Section controller for the home category grid. Its constructor records the section index on the
 * shared category view model. bind builds a fresh recycler adapter, attaching the feature toggle
 * when one was given, and keeps it as the current adapter. checkFragment subscribes the fragment's
 * view lifecycle to the view model's state stream.
 */
package app.home.category;

import ui.adapter.delegate.BinderRecyclerAdapter;
import androidx.fragment.app.Fragment;
import app.dispatch.CallbackDispatcher;
import listitem.ListItem;
import app.ui.section.SectionFragmentFactory;
import toggle.FeatureToggle;

public final class CategoryGridController extends SectionFragmentFactory {
    public final kotlin.coroutines.CoroutineContext adapterLazy;
    public BinderRecyclerAdapter<ListItem<?, ?>> adapter;
    public final FeatureToggle referralToggle;
    public final CategoryViewModel viewModel;
    public final kotlin.coroutines.CoroutineContext viewModelLazy;

    public CategoryGridController(kotlin.coroutines.CoroutineContext viewModelLazy, kotlin.coroutines.CoroutineContext adapterLazy, FeatureToggle featureToggle, CategoryViewModel categoryViewModel, int index) {
        this.viewModelLazy = viewModelLazy;
        this.adapterLazy = adapterLazy;
        // The passed toggle is kept and set as the adapter's delegate on bind.
        this.referralToggle = featureToggle;
        this.viewModel = categoryViewModel;
        // The index lives on the view model, so if several controllers share one view model, the
        // last one built sets it.
        categoryViewModel.categoryIndex = index;
    }

    @Override
    public Object bind(Fragment fragment) {
        BinderRecyclerAdapter binderRecyclerAdapter = new BinderRecyclerAdapter<>();
        FeatureToggle featureToggle = this.referralToggle;
        if (featureToggle != null) {
            binderRecyclerAdapter.setDelegate(featureToggle);
        }
        // Each call to bind replaces the adapter held from the previous call.
        this.adapter = binderRecyclerAdapter;
        return binderRecyclerAdapter;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        // This uses the view lifecycle owner, so it must run while the fragment has a view, since
        // getViewLifecycleOwner throws otherwise. The observation ends with that view.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 7));
    }
}
