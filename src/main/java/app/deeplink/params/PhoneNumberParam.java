package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import r2.a_2;

/**
 * Deep link holder for phone-number alone. Unlike PhoneProviderParams, it stores the value
 * directly with no H0 call.
 */
public final class PhoneNumberParam {
    public String phoneNumber;

    public PhoneNumberParam(
            @DeeplinkParam(
                    name = "phone-number",
                    type = a_2.Query
            ) String phoneNumber
    ) {
        this.phoneNumber = phoneNumber;
    }
}
