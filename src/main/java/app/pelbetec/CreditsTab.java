/*
 * Wires the game-credits section into a fragment. The constructor stores the coroutine contexts,
 * the optional card-actions helper and the shared view model, and writes the tab index into that
 * view model. checkFragment subscribes a DispatchingCallback to the view model's state LiveData.
 * bind creates a BinderRecyclerAdapter, keeps it in adapter and returns it.
 */
package app.pelbetec;

import androidx.fragment.app.Fragment;

import app.balance.DispatchingCallback;
import app.ui.cards.CardActionsView;
import app.ui.section.SectionFragmentFactory;
import kotlin.jvm.internal.Intrinsics;
import lt.ListItem;
import ui.adapter.delegate.BinderRecyclerAdapter;
import kotlin.coroutines.CoroutineContext;

public final class CreditsTab extends SectionFragmentFactory {
    /**
     * Replaced by each bind call and null until the first one.
     */
    public BinderRecyclerAdapter<ListItem<?, ?>> adapter;
    public final CardActionsView navHelper;
    public final CoroutineContext primaryLazy;
    public final CoroutineContext secondaryLazy;
    // primaryLazy under the name the state observer (DispatchingCallback kind 7) launches with.
    public final PelbeTecViewModel viewModel;
    /** The context the section's render (PelbeTecSectionObserver) is launched in; the adapter is updated on secondaryLazy. */
    public final CoroutineContext launchContext;

    public CreditsTab(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, CardActionsView cardActionsView, PelbeTecViewModel pelbeTecViewModel, int tabIndex) {
        Intrinsics.checkNotNullParameter(pelbeTecViewModel, "viewModel");
        this.primaryLazy = coroutineContext;
        this.launchContext = coroutineContext;
        this.secondaryLazy = coroutineContext2;
        this.navHelper = cardActionsView;
        this.viewModel = pelbeTecViewModel;
        // Every impression and click the view model reports carries tabIndex. So the last tab
        // built with this view model decides the index for all of them.
        pelbeTecViewModel.tabIndex = tabIndex;
    }

    @Override // app.ui.section.SectionFragmentFactory
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Observing with the view lifecycle owner ends delivery when the view is destroyed. It
        // also avoids stacking observers when the view is recreated.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new DispatchingCallback(fragment, this, 7));
    }

    @Override // app.ui.section.SectionFragmentFactory
    public Object bind(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BinderRecyclerAdapter<ListItem<?, ?>> binderRecyclerAdapter = new BinderRecyclerAdapter<>();
        CardActionsView cardActionsView = this.navHelper;
        // navHelper may be null, and the adapter then has no delegate set.
        if (cardActionsView != null) {
            binderRecyclerAdapter.setDelegate(cardActionsView);
        }
        this.adapter = binderRecyclerAdapter;
        return binderRecyclerAdapter;
    }
}
