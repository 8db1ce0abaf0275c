/*
 * Shared String-to-String function used by OtpHeaderBinder; it formats a phone number with
 * formatPhoneDash, passing true as the second argument.
 */
package app.otp2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.image3.PhoneNumberFormatter;

public final class PhoneNationalFormatter extends Lambda implements Function1 {
    public static final PhoneNationalFormatter INSTANCE = new PhoneNationalFormatter();

    @Override
    public Object invoke(Object obj) {
        String p0 = (String)obj;
        Intrinsics.checkNotNullParameter(p0, "$this$formatPhoneWithNationalCode");
        // The check above rejects null before formatting, so formatPhoneDash always gets a real
        // string.
        return PhoneNumberFormatter.formatPhoneDash(p0, true);
    }

    public PhoneNationalFormatter() {
        super(1);
    }
}
