package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import r2.a_2;

/**
 * Deep link values phone-number and provider-name. These use hyphenated names, unlike the
 * underscore names in the other holders.
 */
public final class PhoneProviderParams {
    public String phoneNumber;
    public String providerName;

    public PhoneProviderParams(
            @DeeplinkParam(
                    name = "phone-number",
                    type = a_2.Query
            ) String phoneNumber,
            @DeeplinkParam(
                    name = "provider-name",
                    type = a_2.Query
            ) String providerName
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerName, "providerName");

        this.phoneNumber = phoneNumber;
        this.providerName = providerName;
    }
}
