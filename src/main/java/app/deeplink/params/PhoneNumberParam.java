/*
 * Holds the phone-number query parameter of a deep link, bound by name to the annotated
 * constructor argument.
 */
package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class PhoneNumberParam {
    public String phoneNumber;

    /**
     * The value is stored without a null check.
     */
    public PhoneNumberParam(
            @DeeplinkParam(
                    name = "phone-number",
                    type = DeepLinkParamType.Query
            ) String phoneNumber
    ) {
        this.phoneNumber = phoneNumber;
    }
}
