/*
 * Carries the price and the availability and discount flags of one denom for an analytics event,
 * all as strings that Gson writes under snake_case keys. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class EloadDenomDetailsParams {
    @SerializedName("denom_price")
    private final String denomPrice;

    @SerializedName("is_denom_available")
    private final String isDenomAvailable;

    @SerializedName("is_denom_discounted")
    private final String isDenomDiscounted;

    public EloadDenomDetailsParams(String denomPrice, String isDenomAvailable, String isDenomDiscounted) {
        this.denomPrice = denomPrice;
        this.isDenomAvailable = isDenomAvailable;
        this.isDenomDiscounted = isDenomDiscounted;
    }
}
