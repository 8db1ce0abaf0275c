/*
 * An immutable voucher value with data-class style equals, hashCode and toString. The constructor
 * rejects null for title, voucher code, start and end time, minimum transaction and category code;
 * amount and rules are not checked. type and subtitle are copies of the category code and voucher
 * code. Equality, hash and text cover only the ten constructor fields, and the two copies always
 * follow their source fields.
 */
package app.voucher.model;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.text.StringsKt;

public final class Voucher {
   public final BigDecimal amount;
   public final String categoryCode;
   public final Date endTime;
   public final int eligibility;
   public final BigDecimal minTransaction;
   public final String title;
   public final int quota;
   public final String rules;
   public final Date startTime;
   public final String voucherCode;
   /** The product type the voucher is for, its category code ("e_load", "game_credit", "water", "electricity"). */
   public final String type;

   /** The line under the title on the voucher list's card: the voucher code. */
   public final String subtitle;

   public Voucher(String title, String voucherCode, Date startTime, Date endTime, BigDecimal amount, BigDecimal minTransaction, String rules, String categoryCode, int quota, int eligibility) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(voucherCode, "voucherCode");
      Intrinsics.checkNotNullParameter(startTime, "startTime");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      Intrinsics.checkNotNullParameter(minTransaction, "minTransaction");
      Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
      this.title = title;
      this.voucherCode = voucherCode;
      this.startTime = startTime;
      this.endTime = endTime;
      this.amount = amount;
      this.minTransaction = minTransaction;
      this.rules = rules;
      this.categoryCode = categoryCode;
      // Both derived fields come from the same arguments, so vouchers that are equal by equals
      // also agree on type and subtitle.
      this.type = categoryCode;
      this.subtitle = voucherCode;
      this.quota = quota;
      this.eligibility = eligibility;
      StringsKt.isBlank(categoryCode);
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true at once; another type or the first mismatching field
      // returns false, and areEqual compares values null-safely.
      if(other != this) {
         if(other instanceof Voucher) {
            Voucher voucher = (Voucher)other;
            if(!Intrinsics.areEqual(this.title, voucher.title)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.voucherCode, voucher.voucherCode)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.startTime, voucher.startTime)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.endTime, voucher.endTime)) {
               return false;
            }

            // BigDecimal equality counts scale, so amounts of 10.0 and 10.00 make two vouchers
            // unequal.
            if(!Intrinsics.areEqual(this.amount, voucher.amount)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.minTransaction, voucher.minTransaction)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rules, voucher.rules)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.categoryCode, voucher.categoryCode)) {
               return false;
            }

            if(this.quota != voucher.quota) {
               return false;
            }

            if(this.eligibility != voucher.eligibility) {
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
      // Each step adds the next field's hash and multiplies by 31, with a null rules value
      // counting as 0. For example, with quota 2 and eligibility 1 the last step is (result + 2) *
      // 31 + 1.
      int result = this.title.hashCode() * 31;
      result = (this.voucherCode.hashCode() + result) * 31;
      result = (this.startTime.hashCode() + result) * 31;
      result = (this.endTime.hashCode() + result) * 31;
      result = (this.amount.hashCode() + result) * 31;
      result = (this.minTransaction.hashCode() + result) * 31;
      result = ((this.rules == null ? 0 : this.rules.hashCode()) + result) * 31;
      result = (this.categoryCode.hashCode() + result) * 31;
      return (result + this.quota) * 31 + this.eligibility;
   }

   @Override
   public String toString() {
      // The result names the ten constructor fields in order, such as Voucher(title=A,
      // voucherCode=B, ..., quota=2, eligibility=1); type and subtitle are left out.
      StringBuilder builder = new StringBuilder("Voucher(title=");
      builder.append(this.title);
      builder.append(", voucherCode=");
      builder.append(this.voucherCode);
      builder.append(", startTime=");
      builder.append(this.startTime);
      builder.append(", endTime=");
      builder.append(this.endTime);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", minTransaction=");
      builder.append(this.minTransaction);
      builder.append(", rules=");
      builder.append(this.rules);
      builder.append(", categoryCode=");
      builder.append(this.categoryCode);
      builder.append(", quota=");
      builder.append(this.quota);
      builder.append(", eligibility=");
      builder.append(this.eligibility);
      builder.append(')');
      return builder.toString();
   }
}
