/*
 * Section factory that, when bound to a fragment, creates a TutorialsAdapter, launches a coroutine
 * and returns the adapter right away. The coroutine body is an HttpUrlParts built from this
 * provider and the fragment, so it can reach viewModel, param and adapter after bind has returned.
 */
package app.ui.summary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import listadapter.TutorialsAdapter;

import app.ui.section.SectionFragmentFactory;

import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.StringBuilderFormat;

import com.mikepenz.fastadapter.items.AbstractItem;

import app.ui.cards.CoroutineUtils;

import params.SummaryParam;

public final class SummaryAdapterProvider extends SectionFragmentFactory {

    public final SummaryViewModel viewModel;
    public final SummaryParam param;
    public final CoroutineContext dispatcher;
    public final CoroutineContext scope;

    /**
     * Null until bind runs, and replaced with a new adapter on each bind.
     */
    public TutorialsAdapter<AbstractItem<?>> adapter;

    public SummaryAdapterProvider(final SummaryViewModel viewModel, final SummaryParam param, CoroutineContext dispatcher, CoroutineContext scope) {
        this.viewModel = viewModel;
        this.param = param;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }

    @Override
    public Object bind(final Fragment fragment) {
        adapter = StringBuilderFormat.createAdapter(fragment, "fragment");

        final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Uses the view lifecycle's scope, so the coroutine is cancelled when the fragment's view
        // is destroyed rather than when the fragment itself is.
        CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), scope, null, new HttpUrlParts(this, fragment, null), 2, null);

        return adapter;
    }

}
