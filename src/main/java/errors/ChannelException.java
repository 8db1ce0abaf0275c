package errors;

/** A message channel handler's failure. */
public class ChannelException extends Exception {
    public ChannelException(String message) {
        super(message);
    }
}
