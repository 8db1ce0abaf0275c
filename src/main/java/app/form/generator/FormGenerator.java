/*
 * Builds RecyclerView form items for text fields and links them to a FormGeneratorViewModel. bind
 * creates and stores the ItemAdapter for a fragment, and checkFragment observes the view model's
 * state and invalid-field events. createTextFieldItem and createPrefixedFieldItem produce
 * MoleculeItems whose factory, binder and unbinder create the component, apply view-model state
 * and reset it. The listeners those binders install call back into recyclerViewGetter and
 * viewModel.
 */
package app.form.generator;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;
import app.balance.DispatchingCallback;
import app.common.SingleLiveEvent;
import app.recycler.MoleculeItem;
import app.subscribers.UiEventDispatcher;
import app.ui.input.TextField;
import app.ui.input.TextFieldWithUnit;
import app.ui.section.SectionFragmentFactory;
import app.ui.toggle.AutoFormat;

import items.AdapterItem;

import outlined.StringBuilderFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public final class FormGenerator extends SectionFragmentFactory {
    /**
     * Supplies the identifier for each created item, keyed by field id; an id with no entry gets
     * identifier 0.
     */
    public Map<String, Long> fieldTimestamps;
    public final FormGeneratorViewModel viewModel;

    public final CoroutineContext lazyContext;
    public final CoroutineContext lazyPreferences;
    /**
     * Called on every text or focus event, not cached; a null result makes those listeners drop
     * the update.
     */
    public final Function0<RecyclerView> recyclerViewGetter;
    /**
     * Stays null until bind assigns it.
     */
    public ItemAdapter<AdapterItem<?, ?>> adapter;

    public FormGenerator(FormGeneratorViewModel formGeneratorViewModel, Function0<? extends RecyclerView> function0, CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        Intrinsics.checkNotNullParameter(formGeneratorViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(function0, "recyclerViewGetter");
        this.viewModel = formGeneratorViewModel;
        this.recyclerViewGetter = (Function0<RecyclerView>) function0;
        this.lazyContext = coroutineContext;
        this.lazyPreferences = coroutineContext2;
        this.fieldTimestamps = new LinkedHashMap<>();
    }

    @Override
    public Object bind(Fragment fragment) {
        // The assignment both stores the created adapter and returns it.
        return this.adapter = StringBuilderFormat.createAdapter(fragment, "fragment");
    }

    @Override
    public void checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Observing with the view lifecycle owner ends delivery when the fragment's view is
        // destroyed, not when the fragment itself is.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new DispatchingCallback(fragment, this, 3));
        SingleLiveEvent<Set<String>> invalidFields = this.viewModel.invalidFields;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        invalidFields.observe(viewLifecycleOwner, new UiEventDispatcher(this, 13));
    }

    public final MoleculeItem<?> createTextFieldItem(Context context, String str, int i) {
        TextFieldItemInitializer textFieldItemInitializer = new TextFieldItemInitializer(this, str, i, context);
        // The component class's hashCode serves as the item type, so all plain text field items
        // share one type value.
        int hashCode = TextField.class.hashCode();
        MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new TextFieldFactory());
        moleculeItem.binder = new ApplyTextFieldState(textFieldItemInitializer);
        moleculeItem.setUnbinder(ClearTextFieldAction.INSTANCE);
        Long l = this.fieldTimestamps.get(str);
        moleculeItem.setIdentifier(l == null ? 0L : l.longValue());
        return moleculeItem;
    }

    public final MoleculeItem<?> createPrefixedFieldItem(Context context, String str, String str2, int i, AutoFormat.Type autoFormat) {
        // The prefixed initializer wraps a TextFieldItemInitializer, so a prefixed field first
        // gets all plain text field settings and listeners, then its prefix, color and format.
        PrefixedFieldInitializer prefixedFieldInitializer = new PrefixedFieldInitializer(new TextFieldItemInitializer(this, str, i, context), str2, i, autoFormat);
        int hashCode = TextFieldWithUnit.class.hashCode();
        MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new PrefixedFieldFactory());
        moleculeItem.binder = new ApplyPrefixedFieldState(prefixedFieldInitializer);
        moleculeItem.setUnbinder(ClearPrefixedFieldAction.INSTANCE);
        Long l = this.fieldTimestamps.get(str);
        moleculeItem.setIdentifier(l == null ? 0L : l.longValue());
        return moleculeItem;
    }
}
