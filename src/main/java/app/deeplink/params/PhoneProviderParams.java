/*
 * Holds a deep link's phone-number and provider-name query parameters, each bound by name to one
 * annotated constructor argument.
 */
package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class PhoneProviderParams {
    public String phoneNumber;
    public String providerName;

    public PhoneProviderParams(
            @DeeplinkParam(
                    name = "phone-number",
                    type = DeepLinkParamType.Query
            ) String phoneNumber,
            @DeeplinkParam(
                    name = "provider-name",
                    type = DeepLinkParamType.Query
            ) String providerName
    ) {
        // Both values are required. Kotlin's checkNotNullParameter throws an exception naming the
        // argument if either is null, so no instance exists with a missing value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerName, "providerName");

        this.phoneNumber = phoneNumber;
        this.providerName = providerName;
    }
}
