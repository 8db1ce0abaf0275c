/*
 * Holds one category entry as a title, an image source and a category code, each of which may be
 * null, and gives it value semantics. Two items are equal exactly when all three fields match,
 * with nulls matching only nulls, and the hash mixes the same three fields so that equal items
 * hash alike.
 */
package app.category;

import kotlin.jvm.internal.Intrinsics;

import image.model.ImageSource;

public final class CategoryItem {
   public final String title;
   public final ImageSource image;
   public final String categoryCode;

   public CategoryItem(String title, ImageSource image, String categoryCode) {
      this.title = title;
      this.image = image;
      this.categoryCode = categoryCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryItem)) {
         return false;
      } else {
         CategoryItem item = (CategoryItem)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an item
         // with no title can still equal another item with no title.
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, item.image)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categoryCode, item.categoryCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.title;
      int codeHash = 0;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      ImageSource image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      text = this.categoryCode;
      if (text != null) {
         codeHash = text.hashCode();
      }

      // A null field counts as 0: for title "a" (hash 97) with image and code null, the result is
      // (97 * 31 + 0) * 31 + 0 = 93217.
      return (titleHash * 31 + imageHash) * 31 + codeHash;
   }

   @Override
   public final String toString() {
      String title = this.title;
      ImageSource image = this.image;
      String categoryCode = this.categoryCode;
      StringBuilder builder = new StringBuilder();
      builder.append("CategoryItem(title=");
      builder.append(title);
      builder.append(", image=");
      builder.append(image);
      builder.append(", categoryCode=");
      builder.append(categoryCode);
      builder.append(")");
      return builder.toString();
   }
}
