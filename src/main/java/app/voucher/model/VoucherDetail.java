/*
 * An immutable detail view of one voucher with data-class style equals, hashCode and toString over
 * its ten constructor fields. The constructor stores the arguments as given, with no null checks.
 * It also exposes tnc as contents and userGuide as steps. These two aliases are left out of
 * equality and text because they always mirror their sources. The userGuide list reference is
 * kept, not copied, so a caller that changes that list also changes this detail.
 */
package app.voucher.model;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class VoucherDetail {
   public final BigDecimal maxAmount;
   public final BigDecimal minTransaction;
   public final BigDecimal percentage;
   public final List<String> userGuide;
   public final String categoryCode;
   public final Date endTime;
   public final String tnc;
   public final String title;
   public final Date startTime;
   public final String voucherCode;

   public VoucherDetail(String title, String voucherCode, Date startTime, Date endTime, String tnc, BigDecimal minTransaction, BigDecimal maxAmount, BigDecimal percentage, List<String> userGuide, String categoryCode) {
      this.title = title;
      this.voucherCode = voucherCode;
      this.startTime = startTime;
      this.endTime = endTime;
      this.tnc = tnc;
      this.minTransaction = minTransaction;
      this.maxAmount = maxAmount;
      this.percentage = percentage;
      this.userGuide = userGuide;
      this.categoryCode = categoryCode;
      // Set from the same arguments, so contents always holds the same string as tnc and steps the
      // same list object as userGuide.
      this.contents = tnc;
      this.steps = userGuide;
   }

   /** The terms (tnc) and the how-to-use steps (userGuide) under the names the detail screen shows them by. */
   public final String contents;
   public final List<String> steps;

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true at once; otherwise fields are compared in constructor
      // order, and the first mismatch or another type returns false.
      if(other != this) {
         if(other instanceof VoucherDetail) {
            VoucherDetail detail = (VoucherDetail)other;
            if(!Intrinsics.areEqual(this.title, detail.title)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.voucherCode, detail.voucherCode)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.startTime, detail.startTime)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.endTime, detail.endTime)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.tnc, detail.tnc)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.minTransaction, detail.minTransaction)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.maxAmount, detail.maxAmount)) {
               return false;
            }

            // percentage and the other amounts are BigDecimal, so 5 and 5.0 compare unequal here.
            if(!Intrinsics.areEqual(this.percentage, detail.percentage)) {
               return false;
            }

            // List equality goes element by element in order, so the same guide steps in another
            // order make two details unequal.
            if(!Intrinsics.areEqual(this.userGuide, detail.userGuide)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.categoryCode, detail.categoryCode)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Builds the hash as result = (fieldHash + result) * 31 for each field in turn; a null
      // percentage counts as 0, and the category code hash is added last without a final multiply.
      int result = this.title.hashCode() * 31;
      result = (this.voucherCode.hashCode() + result) * 31;
      result = (this.startTime.hashCode() + result) * 31;
      result = (this.endTime.hashCode() + result) * 31;
      result = (this.tnc.hashCode() + result) * 31;
      result = (this.minTransaction.hashCode() + result) * 31;
      result = (this.maxAmount.hashCode() + result) * 31;
      result = ((this.percentage == null ? 0 : this.percentage.hashCode()) + result) * 31;
      result = (this.userGuide.hashCode() + result) * 31;
      return this.categoryCode.hashCode() + result;
   }

   @Override
   public String toString() {
      // Names the ten constructor fields in order; contents and steps are omitted.
      StringBuilder builder = new StringBuilder("VoucherDetail(title=");
      builder.append(this.title);
      builder.append(", voucherCode=");
      builder.append(this.voucherCode);
      builder.append(", startTime=");
      builder.append(this.startTime);
      builder.append(", endTime=");
      builder.append(this.endTime);
      builder.append(", tnc=");
      builder.append(this.tnc);
      builder.append(", minTransaction=");
      builder.append(this.minTransaction);
      builder.append(", maxAmount=");
      builder.append(this.maxAmount);
      builder.append(", percentage=");
      builder.append(this.percentage);
      builder.append(", userGuide=");
      builder.append(this.userGuide);
      builder.append(", categoryCode=");
      builder.append(this.categoryCode);
      builder.append(')');
      return builder.toString();
   }
}
