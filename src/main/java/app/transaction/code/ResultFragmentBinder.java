/*
 * Ties a fragment to a ResultViewModel. bind creates and keeps the fragment's adapter, and
 * checkFragment subscribes a state observer for the fragment's view lifecycle. The two coroutine
 * contexts are only stored.
 */
package app.transaction.code;

import androidx.fragment.app.Fragment;

import adapters.AdapterFactory;

import app.ui.section.SectionFragmentFactory;

import observers.StateObserver;

public final class ResultFragmentBinder extends SectionFragmentFactory {

    public listadapter.TutorialsAdapter<Object> adapter;

    public final kotlin.coroutines.CoroutineContext dataLazy;

    public final kotlin.coroutines.CoroutineContext adapterLazy;

    public final ResultViewModel viewModel;

    public ResultFragmentBinder(kotlin.coroutines.CoroutineContext dataLazy, kotlin.coroutines.CoroutineContext adapterLazy, ResultViewModel resultViewModel) {
        // Only the view model is null-checked here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultViewModel, "viewModel");
        this.dataLazy = dataLazy;
        this.adapterLazy = adapterLazy;
        this.viewModel = resultViewModel;
    }

    @Override
    public Object bind(Fragment fragment) {
        // The adapter field stays null until bind runs.
        return adapter = AdapterFactory.create(fragment, "fragment");
    }

    @Override
    public void checkFragment(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Using the view lifecycle owner ends updates when the view is destroyed; the fragment
        // must already have a view, or getViewLifecycleOwner throws.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new StateObserver(fragment, this, 8));
    }
}
