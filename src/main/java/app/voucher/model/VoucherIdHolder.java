/*
 * Wraps a single voucher id as a boxed Integer that may be null.
 */
package app.voucher.model;

public final class VoucherIdHolder {
   public final Integer voucherId;

   public VoucherIdHolder(Integer voucherId) {
      this.voucherId = voucherId;
   }
}
