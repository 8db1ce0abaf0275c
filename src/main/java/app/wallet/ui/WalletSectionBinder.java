/*
 * Section binder that links a HeaderStatusViewModel to a fragment: bind creates the list adapter
 * for the fragment and keeps it, and checkFragment subscribes to the view model's state so later
 * changes reach the fragment. Two coroutine contexts are stored, and the second one also serves as
 * the main context.
 */
package app.wallet.ui;

import androidx.fragment.app.Fragment;

import listadapter.TutorialsAdapter;
import app.recycler.MoleculeItem;
import app.ui.section.SectionFragmentFactory;
import kotlin.coroutines.CoroutineContext;
import app.format.StringBuilderFormat;
import dralabex.MultiActionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WalletSectionBinder extends SectionFragmentFactory {

    /**
     * Set only by bind, so it stays null until bind has run.
     */
    public TutorialsAdapter<MoleculeItem<?>> contentState;

    public final CoroutineContext titleSource;

    public final CoroutineContext subtitleSource;

    public final HeaderStatusViewModel viewModel;

    public final CoroutineContext mainContext;

    public WalletSectionBinder(CoroutineContext contentSource, CoroutineContext contentSource2, HeaderStatusViewModel walletViewModel) {
        Intrinsics.checkNotNullParameter(walletViewModel, "viewModel");
        this.titleSource = contentSource;
        this.subtitleSource = contentSource2;
        this.viewModel = walletViewModel;
        // The header's items are handed to the adapter on the second context.
        this.mainContext = contentSource2;
    }

    @Override
    public final Object bind(Fragment fragment) {
        // Adapter creation is delegated; the same instance is both stored and returned, so the
        // caller and this binder share one adapter.
        TutorialsAdapter<MoleculeItem<?>> create = StringBuilderFormat.createAdapter(fragment, "fragment");
        this.contentState = create;
        return create;
    }

    @Override
    public final void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Must run while the fragment has a view, since getViewLifecycleOwner throws otherwise;
        // LiveData drops this observer when that view is destroyed, so each new view needs a new
        // call.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new MultiActionCallback(fragment, this, 7));
    }
}
