/*
 * Checks a full name against three rules in order: not empty, at least two characters, and
 * starting with a run of letters, digits, whitespace or . & , _. Each rule carries a localized
 * message, and the message is null when no context is given.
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

public final class FullNameValidator implements FieldValidator {

  @Override
  public List<ValidationRule> getRules(Context context) {
    // Example: "A" passes the first rule but fails the second. "Jo" passes both. The third rule
    // has no end anchor, so its result on "Jo!" depends on whether the shared validator needs a
    // whole match. The third rule passes its message twice.
    return CollectionsKt.listOf(new ValidationRule("^.{1,}$", context == null ? null : context.getString(R.string.account_full_name_invalid_empty), null), new ValidationRule("^.{2,}$", context == null ? null : context.getString(R.string.account_full_name_invalid_length), null), new ValidationRule("^[\\s\\da-zA-Z.&,_]+", context == null ? null : context.getString(R.string.account_full_name_invalid_char), context != null ? context.getString(R.string.account_full_name_invalid_char) : null));
  }

  @Override
  public Object validate(Context context, String value, Continuation<? super Pair<Boolean, String>> continuation) {
    // The continuation is not used; the default validate runs these rules with the same context
    // and value.
    return FieldValidator.DefaultImpls.validate(this, context, value);
  }

}
