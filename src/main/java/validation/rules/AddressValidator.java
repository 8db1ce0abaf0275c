/*
 * Validates an address field with two regex rules, each carrying a localized message, and
 * delegates the check itself to the shared FieldValidator default.
 */
package validation.rules;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import validation.FieldValidator;
import validation.ValidationRule;

public final class AddressValidator implements FieldValidator {

    @Override
    public List<ValidationRule> getRules(Context context) {
        // The rules require at least one character, then at least five; with a null context both
        // messages are null. For example, "abcd" meets the first rule but not the second.
        return CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("^.{1,}", context == null ? null : context.getString(R.string.shared_res_field_required), null), new ValidationRule("^.{5,}", context == null ? null : context.getString(R.string.invoice_address_error_len), null)});
    }

    @Override
    public Object validate(Context context, String value, Continuation<? super Pair<Boolean, String>> continuation) {
        return FieldValidator.DefaultImpls.validate(this, context, value);
    }

}
