/*
 * Value pair given to a binder when a row is bound: the resolved position, and the adapter's
 * lastBoundPosition as it stood before that bind. Equality and hashing cover both fields.
 */
package app.adapter2;

public final class ItemPosition {
    public int position = 0;
    public int previousPosition = -1;

    public ItemPosition() {
        this.position = 0;
        this.previousPosition = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ItemPosition)) {
            return false;
        }
        ItemPosition itemPosition = (ItemPosition) obj;
        if (itemPosition.position != this.position || itemPosition.previousPosition != this.previousPosition) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Position 2 with previous -1 hashes to 62 + 1 = 63.
        return (this.position * 31) + Math.abs(this.previousPosition);
    }

    public ItemPosition(int position, int previousPosition) {
        this.position = position;
        this.previousPosition = previousPosition;
    }
}
