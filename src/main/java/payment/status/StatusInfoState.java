/*
 * Immutable value object holding the loading, retry, status and countdown fields of a status
 * section, compared field by field through equals and hashCode. A fresh state comes from the
 * no-arg constructor, which takes every default of the masked constructor. Changes go through
 * copy, which keeps each field whose bit is set in the mask and takes the passed argument for the
 * rest. isCountdownReached compares the wall clock, shifted forward by timeoutOffset milliseconds,
 * with countdownTarget.
 */
package payment.status;

import app.ui.section.SectionState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StatusInfoState implements SectionState {
   public final boolean isLoading;
   public final boolean isRetryingPayment;
   public final String status;
   public final long countdownTarget;
   public final int maxReloadCountdown;
   public final int countdownResetCount;
   public final Integer countdownLoadingTextRes;
   public final int timeoutOffset;

   public StatusInfoState(boolean isLoading, boolean isRetryingPayment, String status, long countdownTarget, int maxReloadCountdown, int countdownResetCount, Integer countdownLoadingTextRes, int timeoutOffset) {
      this.isLoading = isLoading;
      this.isRetryingPayment = isRetryingPayment;
      this.status = status;
      this.countdownTarget = countdownTarget;
      this.maxReloadCountdown = maxReloadCountdown;
      this.countdownResetCount = countdownResetCount;
      this.countdownLoadingTextRes = countdownLoadingTextRes;
      this.timeoutOffset = timeoutOffset;
   }

   // Each set bit in mask replaces the matching argument with its default;
   // status and countdownLoadingTextRes always start out null.
   public StatusInfoState(boolean isLoading, boolean isRetryingPayment, String status, long countdownTarget, int maxReloadCountdown, int countdownResetCount, Integer countdownLoadingTextRes, int timeoutOffset, int mask) {
      // Bits follow argument order: 1 isLoading, 2 isRetryingPayment, 8 countdownTarget, 16
      // maxReloadCountdown, 32 countdownResetCount, 128 timeoutOffset; bits 4 and 64 change
      // nothing here. Note the isLoading default is true, not false.
      boolean loading = (mask & 1) != 0 ? true : isLoading;
      boolean retryingPayment = (mask & 2) != 0 ? false : isRetryingPayment;
      long target = (mask & 8) != 0 ? 0L : countdownTarget;
      int maxReload = (mask & 16) != 0 ? 0 : maxReloadCountdown;
      int resetCount = (mask & 32) != 0 ? 0 : countdownResetCount;
      // With mask 255 the result is loading, not retrying, target 0, both counts 0 and offset
      // 1000.
      int offset = (mask & 128) != 0 ? 1000 : timeoutOffset;
      this.isLoading = loading;
      this.isRetryingPayment = retryingPayment;
      this.status = null;
      this.countdownTarget = target;
      this.maxReloadCountdown = maxReload;
      this.countdownResetCount = resetCount;
      this.countdownLoadingTextRes = null;
      this.timeoutOffset = offset;
   }

   /**
    * Uses the same bit layout as the masked constructor, but a set bit keeps the field from state
    * instead of a default; e.g. mask 254 keeps all fields of state except isLoading, which takes
    * the passed value.
    */
   public static StatusInfoState copy(StatusInfoState state, boolean isLoading, boolean isRetryingPayment, String status, long countdownTarget, int maxReloadCountdown, int countdownResetCount, Integer countdownLoadingTextRes, int timeoutOffset, int mask) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         isRetryingPayment = state.isRetryingPayment;
      }

      if ((mask & 4) != 0) {
         status = state.status;
      }

      if ((mask & 8) != 0) {
         countdownTarget = state.countdownTarget;
      }

      if ((mask & 16) != 0) {
         maxReloadCountdown = state.maxReloadCountdown;
      }

      if ((mask & 32) != 0) {
         countdownResetCount = state.countdownResetCount;
      }

      if ((mask & 64) != 0) {
         countdownLoadingTextRes = state.countdownLoadingTextRes;
      }

      if ((mask & 128) != 0) {
         timeoutOffset = state.timeoutOffset;
      }

      // With mask 0 no field of state is read above, so this call is what makes a null state throw
      // NullPointerException.
      Objects.requireNonNull(state);
      return new StatusInfoState(isLoading, isRetryingPayment, status, countdownTarget, maxReloadCountdown, countdownResetCount, countdownLoadingTextRes, timeoutOffset);
   }

   /**
    * True once now + timeoutOffset >= countdownTarget; e.g. with offset 1000 and a target 5000 ms
    * ahead it turns true after about 4000 ms. A target of 0 counts as reached at once.
    */
   public final boolean isCountdownReached() {
      return System.currentTimeMillis() + (long)this.timeoutOffset >= this.countdownTarget;
   }

   /**
    * All eight fields must match; status and countdownLoadingTextRes are compared null-aware, so
    * two nulls are equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof StatusInfoState)) {
            return false;
         } else {
            StatusInfoState other = (StatusInfoState)o;
            if (!(this.isLoading == other.isLoading)) {
               return false;
            } else if (!(this.isRetryingPayment == other.isRetryingPayment)) {
               return false;
            } else if (!Intrinsics.areEqual(this.status, other.status)) {
               return false;
            } else if (!(this.countdownTarget == other.countdownTarget)) {
               return false;
            } else if (this.maxReloadCountdown != other.maxReloadCountdown) {
               return false;
            } else if (this.countdownResetCount != other.countdownResetCount) {
               return false;
            } else if (!Intrinsics.areEqual(this.countdownLoadingTextRes, other.countdownLoadingTextRes)) {
               return false;
            } else {
               return this.timeoutOffset == other.timeoutOffset;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Combines the same eight fields with factor 31, folding the long target's high and low halves
    * together by XOR, so states that are equal hash alike.
    */
   @Override
   public int hashCode() {
      int result = this.isLoading ? 1 : 0;
      result = result * 31 + (this.isRetryingPayment ? 1 : 0);
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (int)(this.countdownTarget ^ this.countdownTarget >>> 32);
      result = result * 31 + this.maxReloadCountdown;
      result = result * 31 + this.countdownResetCount;
      result = result * 31 + (this.countdownLoadingTextRes != null ? this.countdownLoadingTextRes.hashCode() : 0);
      return result * 31 + this.timeoutOffset;
   }

   @Override
   public String toString() {
      return "StatusInfoState(isLoading=" + this.isLoading + ", isRetryingPayment=" + this.isRetryingPayment + ", status=" + this.status + ", countdownTarget=" + this.countdownTarget + ", maxReloadCountdown=" + this.maxReloadCountdown + ", countdownResetCount=" + this.countdownResetCount + ", countdownLoadingTextRes=" + this.countdownLoadingTextRes + ", timeoutOffset=" + this.timeoutOffset + ")";
   }

   public StatusInfoState() {
      // Mask 255 sets all eight bits, so none of the passed values is used.
      this(false, false, (String)null, 0L, 0, 0, (Integer)null, 0, 255);
   }
}
