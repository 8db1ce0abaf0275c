/*
 * Sends each text edit of a form field to FormGeneratorViewModel.updateTextField together with the
 * field's current focus flag. It works as a pair with FocusChangedListener, which sends text on
 * focus changes; TextFieldItemInitializer attaches both for each field id.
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

public final class TextChangedListener extends Lambda implements Function2 {
    public final Context context;
    public final FormGenerator formGenerator;
    public final String textFieldId;

    public TextChangedListener(FormGenerator formGenerator, String str, Context context) {
        super(2);
        this.formGenerator = formGenerator;
        this.textFieldId = str;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseComponent baseComponent = (BaseComponent) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        // Like the focus listener, it drops the event when the RecyclerView is missing or
        // computing a layout; unlike it, the new value comes from the event and not from the
        // stored state.
        RecyclerView recyclerView = this.formGenerator.recyclerViewGetter.invoke();
        boolean z = true;
        if (recyclerView == null || recyclerView.isComputingLayout()) {
            z = false;
        }
        if (z) {
            AmountState amountState = this.formGenerator.viewModel.fieldStateMap.get(this.textFieldId);
            // If there is no stored state for the id, the field counts as unfocused.
            boolean z2 = amountState != null && amountState.hasFocus();
            this.formGenerator.viewModel.updateTextField(this.context, this.textFieldId, str, z2);
        }
        return Unit.INSTANCE;
    }
}
