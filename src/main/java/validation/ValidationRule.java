package validation;

import java.io.Serializable;

/**
 * One validation rule of a form field: the value must match regex, else errorMessage is shown.
 * The third value travels with the rule and is not read by the checks.
 */
public final class ValidationRule implements Serializable {
    public final String regex;
    public final String errorMessage;
    public final String extra;

    public ValidationRule(String regex, String errorMessage, String extra) {
        this.regex = regex;
        this.errorMessage = errorMessage;
        this.extra = extra;
    }
}
