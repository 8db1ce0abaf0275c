package paging2;

/**
 * What the checkout product section shows: a label (for example "Load credit"), the chosen
 * denomination and an optional description.
 */
public final class ProductSectionParam {
    public final String title;
    public final String value;
    public final String description;

    public ProductSectionParam(String title, String value, String description) {
        this.title = title;
        this.value = value;
        this.description = description;
    }

    public ProductSectionParam(String title, String value) {
        this(title, value, null);
    }
}
