/*
 * Immutable section state for transaction detail info, holding a loading flag, an expanded flag
 * and a list of LabelButton rows, compared by value. The masked constructor fills defaults of
 * loading true, expanded false and an empty list. copy$default builds a new state whose masked
 * fields come from an existing one.
 */
package transaction.detail;

import app.checkout.model.LabelButton;
import app.ui.section.SectionState;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class DetailInfoState implements SectionState {
   public final boolean isLoading;
   public final boolean isExpanded;
   public final List<LabelButton> transactionInfoItems;

   // Each set bit of the mask replaces the matching argument with its default value.
   public DetailInfoState(boolean isLoading, boolean isExpanded, List transactionInfoItems, int mask) {
      if ((mask & 1) != 0) {
         isLoading = true;
      }

      if ((mask & 2) != 0) {
         isExpanded = false;
      }

      if ((mask & 4) != 0) {
         transactionInfoItems = EmptyList.INSTANCE;
      }

      // The list check runs after the defaults are applied, so a null list passes only when bit 4
      // is set.
      Intrinsics.checkNotNullParameter(transactionInfoItems, "transactionInfoItems");
      this.isLoading = isLoading;
      this.isExpanded = isExpanded;
      this.transactionInfoItems = transactionInfoItems;
   }

   public static DetailInfoState copy$default(DetailInfoState state, boolean isLoading, boolean isExpanded, List transactionInfoItems, int mask) {
      // Here a set bit keeps the existing value. For example, copy$default(s, false, true, null,
      // 5) keeps s.isLoading and s.transactionInfoItems and sets isExpanded to true.
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         isExpanded = state.isExpanded;
      }

      if ((mask & 4) != 0) {
         transactionInfoItems = state.transactionInfoItems;
      }

      Objects.requireNonNull(state);
      Intrinsics.checkNotNullParameter(transactionInfoItems, "transactionInfoItems");
      return new DetailInfoState(isLoading, isExpanded, transactionInfoItems);
   }

   /** copy$default under the name the detail-info observer (DispatchingCallback kind 1) calls. */
   public static DetailInfoState copy(DetailInfoState state, boolean isLoading, boolean isExpanded, List transactionInfoItems, int mask) {
      return copy$default(state, isLoading, isExpanded, transactionInfoItems, mask);
   }

   public DetailInfoState() {
      // Mask 7 sets all three bits, so the result is loading true, expanded false and an empty
      // list, even though false is passed for loading.
      this(false, false, (List)null, 7);
   }

   /**
    * This constructor does no null check, so callers must pass a non-null list, which hashCode
    * dereferences.
    */
   public DetailInfoState(boolean isLoading, boolean isExpanded, List<LabelButton> transactionInfoItems) {
      super();
      this.isLoading = isLoading;
      this.isExpanded = isExpanded;
      this.transactionInfoItems = transactionInfoItems;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailInfoState)) {
         return false;
      } else {
         DetailInfoState state = (DetailInfoState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isExpanded != state.isExpanded) {
            return false;
         } else {
            // areEqual treats two null references as equal and otherwise uses the list's equals.
            return Intrinsics.areEqual(this.transactionInfoItems, state.transactionInfoItems);
         }
      }
   }

   @Override
   public int hashCode() {
      int loadingHash = this.isLoading ? 1 : 0;
      int expandedHash = this.isExpanded ? 1 : 0;
      // For loading true, expanded false and an empty list, the result is (1*31 + 0)*31 + 1 = 962,
      // since an empty list hashes to 1.
      return (loadingHash * 31 + expandedHash) * 31 + this.transactionInfoItems.hashCode();
   }

   @Override
   public String toString() {
      return "DetailInfoState(isLoading=" + this.isLoading + ", isExpanded=" + this.isExpanded + ", transactionInfoItems=" + this.transactionInfoItems + ")";
   }
}
