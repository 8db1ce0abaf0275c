package records;

/** A source whose records are fetched on demand (mapped by TypedDispatcher.apply). */
public interface RecordSource {
    Object fetch();
}
