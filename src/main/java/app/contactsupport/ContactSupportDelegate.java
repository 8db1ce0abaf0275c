package app.contactsupport;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import app.dispatch.ListenerDispatcher;
import kotlin.jvm.internal.Intrinsics;
import outline.StringBuilderFormat;
import app.ui.section.SectionFragmentFactory;
import tutorialitems.TutorialItem;
import tutorials.TutorialsAdapter;

/**
 * Binds the contact-support section to a fragment. bind creates the adapter, and checkFragment
 * observes view-model state.
 */
public final class ContactSupportDelegate extends SectionFragmentFactory {
    /**
     * Null until bind runs, and replaced on every bind.
     */
    public TutorialsAdapter<TutorialItem<?, ?>> adapter;
    public final CoroutineContext dispatcher;
    public final ContactSupportViewModel viewModel;
    public final CoroutineContext logger;

    public ContactSupportDelegate(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, ContactSupportViewModel contactSupportViewModel) {
        Intrinsics.checkNotNullParameter(contactSupportViewModel, "viewModel");
        this.dispatcher = coroutineContext;
        this.logger = coroutineContext2;
        this.viewModel = contactSupportViewModel;
    }

    @Override
    public Object bind(Fragment fragment) {
        return this.adapter = StringBuilderFormat.createAdapter(fragment, "fragment");
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Using the view lifecycle owner stops updates when the fragment's view is destroyed.
        // getViewLifecycleOwner throws if the fragment has no view yet.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new ListenerDispatcher(fragment, this, 3));
    }
}
