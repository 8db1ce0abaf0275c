package parsing;

/** Extracts one text value (such as a version or installer name) from a source object. */
public interface ImageOptions2 {
    String extractValue(Object source);
}
