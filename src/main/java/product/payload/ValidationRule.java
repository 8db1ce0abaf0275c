/*
 * Pairs a regex string with an error message, both read by Gson from the regex and error_message
 * keys and exposed through getters.
 */
package product.payload;

public final class ValidationRule {
    @com.google.gson.annotations.SerializedName("regex")
    private String regex;
    @com.google.gson.annotations.SerializedName("error_message")
    private String errorMessage;

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getRegex() {
        return regex;
    }
}
