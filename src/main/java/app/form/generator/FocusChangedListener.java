/*
 * Handles focus changes on a form text field by sending the field's current text and the new focus
 * flag to FormGeneratorViewModel.updateTextField. The owning FormGenerator supplies the
 * RecyclerView getter and the view model; TextFieldItemInitializer attaches one listener for each
 * field id.
 */
package app.form.generator;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.BaseComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import balance.AmountState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FocusChangedListener extends Lambda implements Function2 {
    public final Context context;
    public final FormGenerator formGenerator;
    public final String textFieldId;

    public FocusChangedListener(FormGenerator formGenerator, String str, Context context) {
        super(2);
        this.formGenerator = formGenerator;
        this.textFieldId = str;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseComponent baseComponent = (BaseComponent) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        // The update is skipped when there is no RecyclerView or it is computing a layout, so
        // state is never pushed during a layout pass.
        RecyclerView recyclerView = this.formGenerator.recyclerViewGetter.invoke();
        if (recyclerView == null || recyclerView.isComputingLayout()) {
            return Unit.INSTANCE;
        }
        AmountState amountState = this.formGenerator.viewModel.fieldStateMap.get(this.textFieldId);
        // A missing field state or null text falls back to an empty string, so a focus change
        // alone still produces an update.
        String e = amountState == null ? null : amountState.getText();
        if (e == null) {
            e = "";
        }
        this.formGenerator.viewModel.updateTextField(this.context, this.textFieldId, e, booleanValue);
        return Unit.INSTANCE;
    }
}
