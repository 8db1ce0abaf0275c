/*
 * Record of one selectable priced item: id, title, optional description, selling price with its
 * display string, and an enabled flag. It also has optional status text and normal price, and a
 * selected flag that callers may change. equals, hashCode and toString cover all ten fields in the
 * same order, Kotlin data-class style. The constructor takes a bitmask that swaps some trailing
 * arguments for their defaults.
 */
package dralabex.model;

import app.routing.RouteBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class DralaBex {
    public final int id;
    public final String title;
    public final String description;
    public final BigDecimal sellingPrice;
    public final String formattedSellingPrice;
    public final boolean isEnabled;
    public final String statusText;
    public final BigDecimal normalPrice;
    public final String formattedNormalPrice;
    /**
     * The only mutable field, and it takes part in equals and hashCode, so changing it changes
     * both. Do not flip it while the object sits in a hash-based collection.
     */
    public boolean selected;

    /**
     * title, sellingPrice and formattedSellingPrice must be non-null; description is not checked
     * and may be null.
     */
    public DralaBex(int i, String str, String str2, BigDecimal bigDecimal, String str3, boolean z, String str4, BigDecimal bigDecimal2, String str5, boolean z2, int i2) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(bigDecimal, "sellingPrice");
        Intrinsics.checkNotNullParameter(str3, "formattedSellingPrice");
        // Mask bits 32, 64, 128, 256 and 512 replace isEnabled with true, statusText, normalPrice
        // and formattedNormalPrice with null, and selected with false. Lower bits are ignored.
        // Example: i2 = 544 (32 + 512) gives isEnabled true and selected false, while the other
        // optional fields come from the arguments.
        boolean enabled = (i2 & 32) != 0 ? true : z;
        String statusText = (i2 & 64) != 0 ? null : str4;
        BigDecimal normalPrice = (i2 & 128) != 0 ? null : bigDecimal2;
        String formattedNormalPrice = (i2 & 256) != 0 ? null : str5;
        boolean selected = (i2 & 512) != 0 ? false : z2;
        this.id = i;
        this.title = str;
        this.description = str2;
        this.sellingPrice = bigDecimal;
        this.formattedSellingPrice = str3;
        this.isEnabled = enabled;
        this.statusText = statusText;
        this.normalPrice = normalPrice;
        this.formattedNormalPrice = formattedNormalPrice;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DralaBex)) {
            return false;
        }
        DralaBex dralaBex = (DralaBex) obj;
        if (this.id != dralaBex.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dralaBex.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dralaBex.description)) {
            return false;
        }
        // BigDecimal equality includes scale, so selling prices of 10.0 and 10.00 make two objects
        // unequal. BigDecimal's hashCode follows the same rule.
        if (!Intrinsics.areEqual(this.sellingPrice, dralaBex.sellingPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedSellingPrice, dralaBex.formattedSellingPrice)) {
            return false;
        }
        if (this.isEnabled != dralaBex.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, dralaBex.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalPrice, dralaBex.normalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedNormalPrice, dralaBex.formattedNormalPrice)) {
            return false;
        }
        return this.selected == dralaBex.selected;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31. A null description, statusText,
        // normalPrice or formattedNormalPrice adds 0, and each boolean adds 1 or 0.
        int l = RouteBuilder.hashAppend(this.title, this.id * 31, 31);
        String str = this.description;
        int hashCode = (this.sellingPrice.hashCode() + ((l + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        int hashCode1 = (RouteBuilder.hashAppend(this.formattedSellingPrice, hashCode, 31) + (this.isEnabled ? 1 : 0)) * 31;
        String str2 = this.statusText;
        int hashCode2 = (hashCode1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        BigDecimal bigDecimal = this.normalPrice;
        int hashCode3 = (hashCode2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str3 = this.formattedNormalPrice;
        return ((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        int i = this.id;
        String str = this.title;
        String str2 = this.description;
        BigDecimal bigDecimal = this.sellingPrice;
        String str3 = this.formattedSellingPrice;
        boolean z = this.isEnabled;
        String str4 = this.statusText;
        BigDecimal bigDecimal2 = this.normalPrice;
        String str5 = this.formattedNormalPrice;
        boolean z2 = this.selected;
        return "DralaBex(id=" + i + ", title=" + str + ", description=" + str2 + ", sellingPrice=" + bigDecimal + ", formattedSellingPrice=" + str3 + ", isEnabled=" + z + ", statusText=" + str4 + ", normalPrice=" + bigDecimal2 + ", formattedNormalPrice=" + str5 + ", selected=" + z2 + ")";
    }
}
