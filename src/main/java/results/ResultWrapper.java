package results;

/** A result that carries its value in data (unwrapped by TypedDispatcher.apply kind 1). */
public class ResultWrapper {
    public Object data;

    public ResultWrapper(Object data) {
        this.data = data;
    }
}
