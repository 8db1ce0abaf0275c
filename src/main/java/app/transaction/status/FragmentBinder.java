/*
 * Connects a fragment to AccountSessionViewModel. bind builds the list adapter and keeps it in a
 * field, and checkFragment subscribes to the view model's state LiveData and its single-shot
 * integer event, both tied to the fragment's view lifecycle. createCalloutItem builds a callout
 * list item, taking defaults for the arguments flagged in a bit mask.
 */
package app.transaction.status;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import listadapter.TutorialsAdapter;

import app.common.SingleLiveEvent;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ListenerDispatcher;
import app.recycler.MoleculeItem;
import app.ui.callout.CalloutView;
import app.ui.component.Spacing;
import app.ui.section.SectionFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import helpers.StringBuilderFormat;

import items.Item;

public final class FragmentBinder extends SectionFragmentFactory {
    public TutorialsAdapter<Item<?, ?>> adapter;
    public final kotlin.coroutines.CoroutineContext resultFlow;
    public final kotlin.coroutines.CoroutineContext errorFlow;
    public final AccountSessionViewModel viewModel;

    public FragmentBinder(kotlin.coroutines.CoroutineContext resultFlow, kotlin.coroutines.CoroutineContext errorFlow, AccountSessionViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.resultFlow = resultFlow;
        this.errorFlow = errorFlow;
        this.viewModel = viewModel;
    }

    public Object createRequest(Fragment fragment) {
        // Each call replaces the stored adapter with a new one and returns it.
        return adapter = StringBuilderFormat.createAdapter(fragment, "fragment");
    }

    public void observeViewModel(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Both observers use the view lifecycle owner, so they stop with the fragment's view;
        // getViewLifecycleOwner throws if the view doesn't exist yet.
        viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, this, 5));
        SingleLiveEvent<Integer> integerEvent = viewModel.integerEvent;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        integerEvent.observe(viewLifecycleOwner, new ListenerDispatcher(this, fragment, 6));
    }

    /** The section's adapter for the fragment's list (createRequest under the factory's name). */
    @Override
    public Object bind(Fragment fragment) {
        return createRequest(fragment);
    }

    /** Starts observing the view model's events once the fragment's view exists. */
    @Override
    public void checkFragment(Fragment fragment) {
        observeViewModel(fragment);
    }

    // Each set bit of mask selects the default value of the matching argument.
    public static Item createCalloutItem(FragmentBinder binder, String message, CalloutView.CalloutStyle style, Spacing spacing, String subtitle, Function1 onClick, int mask) {
        // E.g. mask 6 (bits 2 and 4) keeps message, subtitle and onClick but uses CalloutStyle.LOW
        // and Spacing.x12; mask 1 makes the message null.
        String msg = (mask & 1) != 0 ? null : message;
        CalloutView.CalloutStyle calloutStyle = (mask & 2) != 0 ? CalloutView.CalloutStyle.LOW : style;
        Spacing bottom = (mask & 4) != 0 ? Spacing.x12 : spacing;
        String st = (mask & 8) != 0 ? null : subtitle;
        Function1 act = (mask & 16) != 0 ? null : onClick;

        CalloutItemBinder calloutBinder = new CalloutItemBinder(msg, calloutStyle, st, act);
        // The view type is CalloutView.class.hashCode(), so all callout items share one type; the
        // bottom spacing reaches the view through MarginBottomFactory.
        MoleculeItem moleculeItem = new MoleculeItem<>(CalloutView.class.hashCode(), new MarginBottomFactory(bottom));
        moleculeItem.binder = new ItemStateForwarder(calloutBinder);
        moleculeItem.setUnbinder(ClearStateAction.INSTANCE);
        return moleculeItem;
    }
}
