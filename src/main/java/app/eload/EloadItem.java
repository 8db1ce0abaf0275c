/*
 * Represents one purchasable load item with an id, a title, an optional description, a selling
 * price both as a BigDecimal and as preformatted text, an enabled flag, optional status text and
 * normal price, and a mutable selected flag. Construction follows the Kotlin default-argument
 * pattern, where a bit mask decides which trailing arguments are replaced by defaults. Equality,
 * hashing and toString cover all nine fields.
 */
package app.eload;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class EloadItem {
   public final int itemId;
   public final String title;
   public final String description;
   public final BigDecimal sellingPrice;
   public final String formattedSellingPrice;
   public final boolean isEnabled;
   public final String statusText;
   public final String normalPrice;
   /**
    * This is the only mutable field, and it takes part in equals and hashCode, so changing it
    * changes the item's hash; an item held in a hash-based collection is found only under its
    * current selection.
    */
   public boolean selected;

   /**
    * The mask bits are 32 for isEnabled (default true), 64 and 128 for statusText and normalPrice
    * (default null), and 256 for selected (default false). For example, mask 96 gives an enabled
    * item with no status text.
    */
   public EloadItem(int itemId, String title, String description, BigDecimal sellingPrice, String formattedSellingPrice, boolean isEnabled, String statusText, String normalPrice, boolean selected, int defaultsMask) {
      // These three arguments must be non-null, and the checks fail before any field is set;
      // description may be null.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(sellingPrice, "sellingPrice");
      Intrinsics.checkNotNullParameter(formattedSellingPrice, "formattedSellingPrice");
      // Each set bit of defaultsMask replaces the matching argument with its default value
      if ((defaultsMask & 32) != 0) {
         isEnabled = true;
      }

      if ((defaultsMask & 64) != 0) {
         statusText = null;
      }

      if ((defaultsMask & 128) != 0) {
         normalPrice = null;
      }

      if ((defaultsMask & 256) != 0) {
         selected = false;
      }

      this.itemId = itemId;
      this.title = title;
      this.description = description;
      this.sellingPrice = sellingPrice;
      this.formattedSellingPrice = formattedSellingPrice;
      this.isEnabled = isEnabled;
      this.statusText = statusText;
      this.normalPrice = normalPrice;
      this.selected = selected;
   }

   /** An item that is not selected (selected takes its default, false). */
   public EloadItem(int itemId, String title, String description, BigDecimal sellingPrice, String formattedSellingPrice, boolean isEnabled, String statusText, String normalPrice) {
      this(itemId, title, description, sellingPrice, formattedSellingPrice, isEnabled, statusText, normalPrice, false, 256);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EloadItem)) {
         return false;
      } else {
         EloadItem item = (EloadItem)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         // BigDecimal equals also compares scale, so prices of 1.0 and 1.00 make two items
         // unequal.
         if (this.itemId != item.itemId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, item.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sellingPrice, item.sellingPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formattedSellingPrice, item.formattedSellingPrice)) {
            return false;
         } else if (this.isEnabled != item.isEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusText, item.statusText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.normalPrice, item.normalPrice)) {
            return false;
         } else {
            return this.selected == item.selected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is added to the running total, which is then multiplied by 31. Null optional
      // strings add 0 and booleans add 1 or 0. Selected is added last with no final multiply, and
      // the int arithmetic wraps silently on overflow.
      int result = this.itemId * 31;
      result = (result + this.title.hashCode()) * 31;
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = (this.sellingPrice.hashCode() + result) * 31;
      result = (result + this.formattedSellingPrice.hashCode()) * 31;
      result = (result + (this.isEnabled ? 1 : 0)) * 31;
      String statusText = this.statusText;
      result = (result + (statusText == null ? 0 : statusText.hashCode())) * 31;
      String normalPrice = this.normalPrice;
      result = (result + (normalPrice != null ? normalPrice.hashCode() : 0)) * 31;
      return result + (this.selected ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Eload(id=");
      builder.append(this.itemId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", sellingPrice=");
      builder.append(this.sellingPrice);
      builder.append(", formattedSellingPrice=");
      builder.append(this.formattedSellingPrice);
      builder.append(", isEnabled=");
      builder.append(this.isEnabled);
      builder.append(", statusText=");
      builder.append(this.statusText);
      builder.append(", normalPrice=");
      builder.append(this.normalPrice);
      builder.append(", selected=");
      builder.append(this.selected);
      builder.append(")");
      return builder.toString();
   }
}
