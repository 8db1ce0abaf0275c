package product.payload;

public final class ValidationRule {
    @ss.b_2("regex")
    private String regex;
    @ss.b_2("error_message")
    private String errorMessage;

    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the pattern as text, not compiled.
     */
    public final String getRegex() {
        return regex;
    }
}
