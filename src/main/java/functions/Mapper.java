package functions;

/** A one-argument mapping merged into the dispatchers (TypedDispatcher.apply): input in, result out. */
public interface Mapper {
    Object apply(Object input);
}
