/*
 * Fills a text field's state from the form view model when its item is bound. The label comes from
 * the ProductField metadata in the current FormGeneratorState, and the suffix and hint come from
 * the field's AmountState; it also applies the input type value and attaches new text and focus
 * listeners. FormGenerator builds one per field id, and PrefixedFieldInitializer reuses it.
 */
package app.form.generator;

import android.content.Context;

import app.bills.dto.ProductField;
import app.ui.input.TextField;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import balance.AmountState;
import kotlin.jvm.internal.Lambda;
import java.util.Map;
import kotlin.Unit;
import ui.forms.TextFieldItem;

public final class TextFieldItemInitializer extends Lambda implements Function1 {
    public final int inputType;
    public final FormGenerator formGenerator;
    public final String textFieldId;

    public final Context context;

    public TextFieldItemInitializer(FormGenerator formGenerator, String str, int i, Context context) {
        super(1);
        this.formGenerator = formGenerator;
        this.textFieldId = str;
        this.inputType = i;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldItem.TextFieldState textFieldState = (TextField.TextFieldState) obj;
        Intrinsics.checkNotNullParameter(textFieldState, "$this$null");
        // The LiveData may hold no value yet, and then the metadata map and the label stay null.
        FormGeneratorState formGeneratorState = this.formGenerator.viewModel.stateLiveData.getValue();
        ProductField productField = null;
        Map map = formGeneratorState == null ? null : formGeneratorState.textFieldMetadataMap;
        if (map != null) {
            productField = (ProductField) map.get(this.textFieldId);
        }
        AmountState amountState = this.formGenerator.viewModel.fieldStateMap.get(this.textFieldId);
        // The raw value becomes the suffix and the error becomes the hint; without an AmountState
        // for the id, null is passed for both.
        textFieldState.setSuffix(amountState == null ? null : amountState.getRawValue());
        textFieldState.setHint(amountState == null ? null : amountState.getError());
        String str = null;
        if (productField != null) {
            str = productField.label;
        }
        textFieldState.labelStyle.text = str;
        textFieldState.setTextColor(this.inputType);
        // New listener objects are created on every bind, and each one holds this initializer's
        // generator, id and context.
        textFieldState.onTextChangeListener = new TextChangedListener(this.formGenerator, this.textFieldId, this.context);
        textFieldState.onFocusChangeListener = new FocusChangedListener(this.formGenerator, this.textFieldId, this.context);
        return Unit.INSTANCE;
    }
}
