package paths;

import java.util.ArrayList;

/** The platform side of the storage-path channel: its handler and the error reply it sends. */
public final class Native {
    public interface Handler {
    }

    /** The error reply: the exception's class name, its message and its cause. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> error = new ArrayList<>(3);
        error.add(exception.getClass().getSimpleName());
        error.add(exception.toString());
        error.add(String.valueOf(exception.getCause()));
        return error;
    }
}
