package params;

/**
 * What a summary section shows: a title, and one detail row with a header, a value and an
 * optional image URL (source).
 */
public final class SummaryParam {
    public final Object title;
    public final Object header;
    public final Object value;
    public final Object source;

    public SummaryParam(Object title, Object header, Object value, Object source) {
        this.title = title;
        this.header = header;
        this.value = value;
        this.source = source;
    }
}
