package validation;

/**
 * Thrown when a value fails validation.
 */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
