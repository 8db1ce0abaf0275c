/*
 * Binds a ScreenViewModel to a fragment: bind builds the fragment's adapter and caches it,
 * checkFragment subscribes to the view model's state for as long as the fragment's view lives, and
 * getAdapter hands the cached adapter to callers.
 */
package app.ui.builders;

import androidx.fragment.app.Fragment;

import app.dispatch.CallbackDispatcher;
import app.format.StringBuilderFormat;
import listadapter.TutorialsAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import app.ui.section.SectionFragmentFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class FragmentBinder extends SectionFragmentFactory {

    public FragmentBinder(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, ScreenViewModel screenViewModel) {
        Intrinsics.checkNotNullParameter(screenViewModel, "viewModel");
        this.uiContext = coroutineContext;
        this.ioContext = coroutineContext2;
        this.viewModel = screenViewModel;
    }

    @Override
    public Object bind(Fragment fragment) {
        // The adapter is both stored and returned, so getAdapter returns null until bind has run.
        return this.cachedModel = StringBuilderFormat.createAdapter(fragment, "fragment");
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Observing with the view lifecycle owner ends the subscription when the fragment's view
        // is destroyed; getViewLifecycleOwner throws if the view does not exist yet.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 3));
    }

    public final CoroutineContext uiContext;
    public final CoroutineContext ioContext;
    public final ScreenViewModel viewModel;
    public TutorialsAdapter<AbstractItem<?>> cachedModel;

    /** The adapter bind made (cachedModel), under the name the Kotlin section builders use. */
    public final TutorialsAdapter<AbstractItem<?>> getAdapter() {
        return cachedModel;
    }
}
