package v;

/**
 * Base of errors that carry a numeric kind next to their message.
 */
public class CodedError extends Exception {
    public final int kind;

    public CodedError(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
