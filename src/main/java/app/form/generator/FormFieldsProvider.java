/*
 * Adapts a fixed list of ValidationRule objects to FieldValidator. getRules returns that list
 * whatever the Context, and validate hands this provider, the context and the input string to
 * FieldValidator.DefaultImpls.validate without passing the continuation on.
 */
package app.form.generator;

import android.content.Context;

import validation.FieldValidator;
import validation.ValidationRule;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Pair;

public final class FormFieldsProvider implements FieldValidator {
    public final List<ValidationRule> fields;

    public FormFieldsProvider(List<ValidationRule> list) {
        this.fields = list;
    }

    @Override
    public List<ValidationRule> getRules(Context context) {
        return this.fields;
    }

    @Override
    public Object validate(Context context, String str, Continuation<? super Pair<Boolean, String>> continuation) {
        return FieldValidator.DefaultImpls.validate(this, context, str);
    }
}
