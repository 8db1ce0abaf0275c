/*
 * Connects a fragment to ReceiptViewModel for the receipt section. bind registers a listener for
 * the "keyChangePrice" fragment result, the key PriceChangeClickHandler navigates with, then
 * creates an empty adapter. checkFragment observes the view model's stateLiveData. Both register
 * with the fragment's view lifecycle owner, so the fragment's view must exist when they run, and
 * the registrations end with that view.
 */
package app.transaction.receipt;

import androidx.fragment.app.Fragment;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ListenerDispatcher;
import listadapter.TutorialsAdapter;
import app.listitem.ListItem;
import app.ui.section.SectionFragmentFactory;

import kotlin.coroutines.CoroutineContext;

public final class ReceiptFragmentDelegate extends SectionFragmentFactory {
    /**
     * Replaced with a new empty adapter on every bind call.
     */
    public TutorialsAdapter<ListItem<?, ?>> adapter;
    public final CoroutineContext sessionProvider;
    public final CoroutineContext priceProvider;
    public final CoroutineContext userProvider;
    public final ReceiptViewModel viewModel;

    public ReceiptFragmentDelegate(CoroutineContext sessionProvider, CoroutineContext priceProvider, CoroutineContext userProvider, ReceiptViewModel viewModel) {
        super();
        this.sessionProvider = sessionProvider;
        this.priceProvider = priceProvider;
        this.userProvider = userProvider;
        this.viewModel = viewModel;
    }

    @Override
    public TutorialsAdapter<ListItem<?, ?>> bind(Fragment fragment) {
        fragment.getParentFragmentManager().setFragmentResultListener("keyChangePrice", fragment.getViewLifecycleOwner(), new ListenerDispatcher(fragment, this, 5));
        this.adapter = new TutorialsAdapter<>();
        return this.adapter;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 4));
    }
}
