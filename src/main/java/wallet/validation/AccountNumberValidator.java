/*
 * Validates wallet account numbers with one regex rule: one digit followed by 11 to 15 more, so 12
 * to 16 digits in all. For example, 123456789012 passes and 12345678901 fails. validate delegates
 * to FieldValidator's default implementation, and the error message is null when no context is
 * given.
 */
package wallet.validation;

import android.content.Context;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import validation.FieldValidator;
import validation.ValidationRule;

public final class AccountNumberValidator implements FieldValidator {
    @Override // FieldValidator
    public Object validate(Context context, String str, kotlin.coroutines.Continuation<? super Pair<Boolean, String>> continuation) {
        return FieldValidator.DefaultImpls.validate(this, context, str);
    }

    @Override // FieldValidator
    public List<ValidationRule> getRules(Context context) {
        return CollectionsKt.listOf(new ValidationRule("^[0-9]\\d{11,15}$", context == null ? null : context.getString(R.string.wallet_error_account_number), ""));
    }
}
