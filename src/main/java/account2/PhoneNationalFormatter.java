package account2;

import fw.l_2;

import gw.j;

import app.image3.PhoneNumberFormatter;

/**
 * Formats a phone string with dashes through PhoneNumberFormatter.formatPhoneDash, passing the
 * flag as true.
 */
public final class PhoneNationalFormatter extends j implements l_2 {
    public static final PhoneNationalFormatter INSTANCE = new PhoneNationalFormatter();

    @Override
    public Object invoke(Object obj) {
        String p0 = (String)obj;
        fs.b_2.H0(p0, "$this$formatPhoneWithNationalCode");
        return PhoneNumberFormatter.formatPhoneDash(p0, true);
    }

    public PhoneNationalFormatter() {
        super(1);
    }
}
