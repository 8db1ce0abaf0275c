package selection;

/** A product picked in a list: its id and the label shown for it. */
public class Selection {
    public final long id;
    public final String label;

    public Selection(long id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
