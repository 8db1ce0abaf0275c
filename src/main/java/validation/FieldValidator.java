package validation;

import android.content.Context;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * A form-field validator: the rules a value must match, checked in order (Kotlin interface
 * shape: validate is a suspend function whose default body is DefaultImpls.validate).
 */
public interface FieldValidator {
    Object validate(Context context, String value, Continuation<? super Pair<Boolean, String>> continuation);

    List<ValidationRule> getRules(Context context);

    final class DefaultImpls {
        /** (true, "") when the value matches every rule, else (false, the first failing rule's message). */
        public static Pair<Boolean, String> validate(FieldValidator validator, Context context, String value) {
            String text = value == null ? "" : value;
            for (ValidationRule rule : validator.getRules(context)) {
                if (!Pattern.compile(rule.regex).matcher(text).matches()) {
                    return new Pair<>(Boolean.FALSE, rule.errorMessage == null ? "" : rule.errorMessage);
                }
            }
            return new Pair<>(Boolean.TRUE, "");
        }
    }
}
