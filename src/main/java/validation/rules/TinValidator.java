/*
 * Validates a TIN field: it must be non-empty and consist of exactly twelve digits, with localized
 * messages. The check itself is left to the FieldValidator default.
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

public final class TinValidator implements FieldValidator {

    @Override
    public List<ValidationRule> getRules(Context context) {
        // One [0-9] plus eleven \d makes twelve digits, so "123456789012" passes and an
        // eleven-digit string fails; the 12 fills in the length in the error message.
        return CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("^.{1,}$", context == null ? null : context.getString(R.string.shared_res_field_required), null), new ValidationRule("^[0-9]\\d{11}$", context == null ? null : context.getString(R.string.invoice_tin_error_len, 12), null)});
    }

    @Override
    public Object validate(Context context, String value, Continuation<? super Pair<Boolean, String>> continuation) {
        return FieldValidator.DefaultImpls.validate(this, context, value);
    }

}
