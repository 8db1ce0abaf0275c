/*
 * An immutable pair of a point id and a side index that is equal only when both match, so it can
 * serve as a map or set key.
 */
package app.image3;

public final class SidePoint {
    public final int pointId;
    public final int sideIndex;

    public SidePoint(int pointId, int sideIndex) {
        this.pointId = pointId;
        this.sideIndex = sideIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SidePoint)) {
            return false;
        }
        SidePoint other = (SidePoint) o;
        if (pointId != other.pointId) {
            return false;
        }
        return sideIndex == other.sideIndex;
    }

    @Override
    public int hashCode() {
        return pointId * 31 + sideIndex;
    }

    @Override
    public String toString() {
        // Prints as "ConstraintPoint(...)", so logs show that name rather than the class name.
        return "ConstraintPoint(id=" + pointId + ", side=" + sideIndex + ")";
    }
}
