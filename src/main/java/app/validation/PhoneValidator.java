/*
 * Checks a phone number against one rule with a localized error message, which is null when no
 * context is given.
 */
package app.validation;

import android.content.Context;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import validation.FieldValidator;
import validation.ValidationRule;

public final class PhoneValidator implements FieldValidator {

  @Override
  public List<ValidationRule> getRules(Context context) {
    // The number must be one digit from 2 to 9 followed by 8 to 10 digits, so 9 to 11 digits in
    // total, the same 9 and 11 given to the message. For example, "212345678" passes, while
    // "012345678" and a 12-digit number fail.
    return CollectionsKt.listOf(new ValidationRule("^[2-9]\\d{8,10}$", context == null ? null : context.getString(R.string.shared_res_phone_error_invalid, Integer.valueOf(9), Integer.valueOf(11)), null));
  }

  @Override
  public Object validate(Context context, String value, Continuation<? super Pair<Boolean, String>> continuation) {
    // The continuation is not used; the default validate applies the rule above.
    return FieldValidator.DefaultImpls.validate(this, context, value);
  }

}
