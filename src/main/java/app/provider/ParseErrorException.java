/*
 * Passes its int and String to CodedError, storing the extra int as code and the long as offset.
 */
package app.provider;

public final class ParseErrorException extends v.CodedError {
    public final int code;

    public final long offset;

    public ParseErrorException(int axis, String code, int key, long strength) {
        super(axis, code);
        this.code = key;
        this.offset = strength;
    }
}
