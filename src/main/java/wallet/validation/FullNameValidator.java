/*
 * Supplies two regex rules for wallet full names, each with its own error string, and delegates
 * validate to FieldValidator's default implementation.
 */
package wallet.validation;

import android.content.Context;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import validation.FieldValidator;
import validation.ValidationRule;

public final class FullNameValidator implements FieldValidator {
    @Override // FieldValidator
    public Object validate(Context context, String str, kotlin.coroutines.Continuation<? super Pair<Boolean, String>> continuation) {
        return FieldValidator.DefaultImpls.validate(this, context, str);
    }

    @Override // FieldValidator
    public List<ValidationRule> getRules(Context context) {
        // The first rule needs at least two characters. The second allows ASCII letters, digits,
        // whitespace and the characters . & , _. Both messages are null when the context is null.
        return CollectionsKt.listOf(new ValidationRule("^.{2,}$", context == null ? null : context.getString(R.string.wallet_full_name_invalid_length), null), new ValidationRule("^[\\s\\da-zA-Z.&,_]+", context == null ? null : context.getString(R.string.wallet_full_name_invalid_char), null));
    }
}
