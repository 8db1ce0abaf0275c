/*
 * Ties a tutorial view model to a list section hosted in a fragment. The constructor writes the
 * section index into the view model, where click and dwell tracking read it. bind creates the
 * recycler adapter and keeps it in a field, and checkFragment subscribes a dispatcher to the view
 * model's state for as long as the fragment's view lives.
 */
package app.tutorial.list;

import androidx.fragment.app.Fragment;

import app.dispatch.CallbackDispatcher;
import app.ui.cards.CardActionsView;
import app.ui.section.SectionFragmentFactory;
import ui.adapter.delegate.BinderRecyclerAdapter;

import app.recycler.MoleculeItem;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialSection extends SectionFragmentFactory {
    /**
     * Null until bind runs; each call to bind replaces it with a new adapter.
     */
    public BinderRecyclerAdapter<MoleculeItem<?>> adapter;
    public final CoroutineContext primaryContext;
    public final CoroutineContext secondaryContext;
    public final CardActionsView adapterConfig;
    public final TutorialViewModel viewModel;

    public TutorialSection(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, CardActionsView cardActionsView, TutorialViewModel dependency, int i) {
        Intrinsics.checkNotNullParameter(dependency, "viewModel");
        this.primaryContext = coroutineContext;
        this.secondaryContext = coroutineContext2;
        this.adapterConfig = cardActionsView;
        this.viewModel = dependency;
        // The index is stored on the view model itself, so another section built on the same view
        // model would overwrite it.
        dependency.sectionIndex = i;
    }

    @Override
    public Object bind(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BinderRecyclerAdapter<MoleculeItem<?>> binderRecyclerAdapter = new BinderRecyclerAdapter<>();
        CardActionsView cardActionsView = this.adapterConfig;
        if (cardActionsView != null) {
            binderRecyclerAdapter.setDelegate(cardActionsView);
        }
        this.adapter = binderRecyclerAdapter;
        return binderRecyclerAdapter;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // getViewLifecycleOwner throws while the fragment has no view, so this must run after the
        // view is created; the observer then stops when the view is destroyed.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 10));
    }
}
