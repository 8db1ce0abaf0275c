package app.eload.analytics;

import ss.b_2;

/**
 * All three values, price included, are strings. Without equals or hashCode, instances compare by
 * identity.
 */
public final class EloadDenomDetailsParams {
    @b_2("denom_price")
    private final String denomPrice;

    @b_2("is_denom_available")
    private final String isDenomAvailable;

    @b_2("is_denom_discounted")
    private final String isDenomDiscounted;

    public EloadDenomDetailsParams(String denomPrice, String isDenomAvailable, String isDenomDiscounted) {
        this.denomPrice = denomPrice;
        this.isDenomAvailable = isDenomAvailable;
        this.isDenomDiscounted = isDenomDiscounted;
    }
}
