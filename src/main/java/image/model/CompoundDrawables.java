/*
 * Holds up to four image sources named by side, with field-by-field equality, hashing and text
 * form. Only left can come from the constructor: the mask decides whether the given source is
 * kept, and the no-argument constructor passes 15, which gives an instance with every side null.
 */
package image.model;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundDrawables {
    public final ImageSource bottom;
    public final ImageSource left;
    public final ImageSource right;
    public final ImageSource top;

    /**
     * Mask 15 has bit 0 set, so left is dropped too, and every such instance equals every other
     * one.
     */
    public CompoundDrawables() {
        this((ImageSource) null, (ImageSource) null, (ImageSource) null, (ImageSource) null, 15);
    }

    // Bit 0 of the mask leaves left empty; top, right and bottom are always empty.
    public CompoundDrawables(ImageSource imageSource, ImageSource imageSource2, ImageSource imageSource3, ImageSource imageSource4, int i) {
        // Any odd mask, such as 1 or 15, drops the given source; an even one, such as 0 or 14,
        // keeps it.
        this.left = (i & 1) != 0 ? null : imageSource;
        this.top = null;
        this.right = null;
        this.bottom = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompoundDrawables)) {
            return false;
        }
        CompoundDrawables compoundDrawables = (CompoundDrawables) obj;
        // Each side is compared with null-tolerant equality, so two null sides match.
        if (!Intrinsics.areEqual(this.left, compoundDrawables.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, compoundDrawables.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, compoundDrawables.right)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottom, compoundDrawables.bottom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds ((left*31 + top)*31 + right)*31 + bottom with 0 for each null side, so an
        // all-null instance hashes to 0, as equal objects must share a hash.
        int i;
        ImageSource imageSource = this.left;
        int i2 = 0;
        if (imageSource == null) {
            i = 0;
        } else {
            i = imageSource.hashCode();
        }
        int i3 = i * 31;
        ImageSource imageSource2 = this.top;
        if (imageSource2 == null) {
            i2 = 0;
        } else {
            i2 = imageSource2.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        ImageSource imageSource3 = this.right;
        int i5 = 0;
        if (imageSource3 == null) {
            i5 = 0;
        } else {
            i5 = imageSource3.hashCode();
        }
        int i6 = (i4 + i5) * 31;
        ImageSource imageSource4 = this.bottom;
        if (imageSource4 == null) {
            // A null bottom adds 0, so returning i6 as it is keeps the same formula.
            return i6;
        }
        return i6 + imageSource4.hashCode();
    }

    @Override
    public String toString() {
        ImageSource imageSource = this.left;
        ImageSource imageSource2 = this.top;
        return "CompoundDrawables(left=" + imageSource + ", top=" + imageSource2 + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
