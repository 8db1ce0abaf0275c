/*
 * Validates wallet phone numbers with two regex rules and delegates validate to FieldValidator's
 * default implementation. Each rule's message is null when no context is given.
 */
package wallet.validation;

import android.content.Context;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import validation.FieldValidator;
import validation.ValidationRule;

public final class PhoneNumberValidator implements FieldValidator {
    @Override // FieldValidator
    public Object validate(Context context, String str, kotlin.coroutines.Continuation<? super Pair<Boolean, String>> continuation) {
        return FieldValidator.DefaultImpls.validate(this, context, str);
    }

    @Override // FieldValidator
    public List<ValidationRule> getRules(Context context) {
        // The first rule rejects empty input as a required field. The second needs a leading digit
        // from 2 to 9 followed by 8 to 10 more digits, so 9 to 11 in all; 912345678 passes but
        // 012345678 fails.
        return CollectionsKt.listOf(new ValidationRule("^.{1,}$", context == null ? null : context.getString(R.string.shared_res_field_required), ""), new ValidationRule("^[2-9]\\d{8,10}$", context == null ? null : context.getString(R.string.wallet_error_phone_number), ""));
    }
}
