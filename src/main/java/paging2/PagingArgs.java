package paging2;

/**
 * What a fragment-list section shows: a label with its text, and an optional callout text (no
 * callout row without it).
 */
public final class PagingArgs {
    public final Object labelText;
    public final Object richText;
    public final Object calloutText;

    public PagingArgs(Object labelText, Object richText, Object calloutText) {
        this.labelText = labelText;
        this.richText = richText;
        this.calloutText = calloutText;
    }
}
