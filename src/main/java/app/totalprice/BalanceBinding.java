/*
 * Connects the balance view model to a fragment's screen. bind creates the list adapter for the
 * fragment and keeps it in a field, and checkFragment starts observing the view model's state.
 * Each state change goes to a ListenerDispatcher that holds the fragment and this binding, so it
 * can reach the adapter, the contexts and the view model stored here.
 */
package app.totalprice;

import androidx.fragment.app.Fragment;

import app.dispatch.ListenerDispatcher;
import app.ui.section.SectionFragmentFactory;

import listadapter.TutorialsAdapter;
import kotlin.coroutines.CoroutineContext;
import helpers.StringBuilderFormat;
import items.Item;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceBinding extends SectionFragmentFactory {
    public TutorialsAdapter<Item<?, ?>> adapter;
    public final CoroutineContext ioContext;
    public final CoroutineContext mainContext;
    public final BalanceViewModel viewModel;
    // The second context, on which the built rows are handed to the adapter.
    public final CoroutineContext secondLazy;

    public BalanceBinding(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, BalanceViewModel balanceViewModel) {
        // Only the view model is null-checked; the contexts are stored as given.
        Intrinsics.checkNotNullParameter(balanceViewModel, "viewModel");
        this.mainContext = coroutineContext;
        this.ioContext = coroutineContext2;
        this.viewModel = balanceViewModel;
        this.secondLazy = coroutineContext2;
    }

    @Override
    public Object bind(Fragment fragment) {
        TutorialsAdapter<Item<?, ?>> adapter = StringBuilderFormat.createAdapter(fragment, "fragment");
        // Each call replaces the kept adapter with the newly created one.
        this.adapter = adapter;
        return adapter;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Observing with the view's lifecycle owner stops updates when the view is destroyed. Call
        // this only after the fragment's view exists, because getViewLifecycleOwner throws before
        // that.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new ListenerDispatcher(fragment, this, 7));
    }
}
