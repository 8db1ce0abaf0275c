package forms;

/**
 * A form's state (the merged AppBridge's getCurrentState result).
 */
public interface FormValidator {
}
