/*
 * Exposes phone formatting as a stateless one-argument function. It takes a non-null String and
 * returns the result of app.image3.PhoneNumberFormatter.formatPhoneDash called with the flag set
 * to true.
 */
package app.wallet.withdrawaldetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PhoneNumberFormatter extends Lambda implements Function1 {
   public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter();

   public PhoneNumberFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      String phone = (String)arg;
      Intrinsics.checkNotNullParameter(phone, "$this$formatPhoneWithNationalCode");
      return app.image3.PhoneNumberFormatter.formatPhoneDash(phone, true);
   }
}
