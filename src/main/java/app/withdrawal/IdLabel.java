/*
 * Immutable pair of an integer id and its label string.
 */
package app.withdrawal;

public final class IdLabel {
    public final int id;
    public final String label;

    public IdLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
