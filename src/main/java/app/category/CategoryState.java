/*
 * Holds the state of a category section: whether the user is logged in, a KYC status string and
 * the list of category items, with value equality over all three. An instance is built directly,
 * through a constructor that fills defaults by bit mask, or by copy, which keeps the old value of
 * a field for each set mask bit.
 */
package app.category;

import java.util.List;
import java.util.Objects;

import app.ui.section.SectionState;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryState implements SectionState {
   public final boolean isLoggedIn;
   public final String kycStatus;
   public final List<CategoryItem> items;

   /**
    * Mask 7 sets every bit, so this gives a logged-out state, a null status and an empty item list
    * rather than a null one.
    */
   public CategoryState() {
      this(false, null, null, 7);
   }

   public CategoryState(boolean isLoggedIn, String kycStatus, List items, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         isLoggedIn = false;
      }

      // The default item list applies only when bit 4 is set; kycStatus is taken as passed
      List defaultItems;
      if ((defaultsMask & 4) != 0) {
         defaultItems = EmptyList.INSTANCE;
      } else {
         defaultItems = items;
      }

      // The null check runs after the defaults are applied, so null items are accepted only when
      // bit 4 is set.
      Intrinsics.checkNotNullParameter(defaultItems, "items");
      this.isLoggedIn = isLoggedIn;
      this.kycStatus = kycStatus;
      this.items = defaultItems;
   }

   /**
    * Stores the values as given, with no defaults and no null check on items.
    */
   public CategoryState(boolean isLoggedIn, String kycStatus, List<CategoryItem> items) {
      this.isLoggedIn = isLoggedIn;
      this.kycStatus = kycStatus;
      this.items = items;
   }

   /** The name the home view model uses for copy (same mask). */
   public static CategoryState copyWith(CategoryState state, boolean isLoggedIn, String kycStatus, List items, int defaultsMask) {
      return copy(state, isLoggedIn, kycStatus, items, defaultsMask);
   }

   /**
    * Each set bit keeps the old value: 1 for isLoggedIn, 2 for kycStatus and 4 for items. For
    * example, mask 6 with isLoggedIn true returns a logged-in copy with the old status and list.
    */
   public static CategoryState copy(final CategoryState state, boolean isLoggedIn, String kycStatus, List items, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         isLoggedIn = state.isLoggedIn;
      }

      if ((defaultsMask & 2) != 0) {
         kycStatus = state.kycStatus;
      }

      if ((defaultsMask & 4) != 0) {
         items = state.items;
      }

      Objects.requireNonNull(state);
      Intrinsics.checkNotNullParameter(items, "items");
      return new CategoryState(isLoggedIn, kycStatus, items);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryState)) {
         return false;
      } else {
         CategoryState state = (CategoryState)other;
         if (this.isLoggedIn != state.isLoggedIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.kycStatus, state.kycStatus)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, state.items);
         }
      }
   }

   @Override
   public final int hashCode() {
      int loggedInHash = this.isLoggedIn ? 1 : 0;

      String kycStatus = this.kycStatus;
      int kycStatusHash;
      if (kycStatus == null) {
         kycStatusHash = 0;
      } else {
         kycStatusHash = kycStatus.hashCode();
      }

      // For a logged-in state with a null status and an empty list (whose List hash is 1), this
      // gives (1 * 31 + 0) * 31 + 1 = 962.
      return (loggedInHash * 31 + kycStatusHash) * 31 + this.items.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CategoryState(isLoggedIn=");
      builder.append(this.isLoggedIn);
      builder.append(", kycStatus=");
      builder.append(this.kycStatus);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(")");
      return builder.toString();
   }
}
