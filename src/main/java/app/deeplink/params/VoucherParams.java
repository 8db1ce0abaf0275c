/*
 * Holds the voucher_code path segment of a deep link, bound to the single annotated constructor
 * argument.
 */
package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class VoucherParams {
    public final String voucherCode;

    public VoucherParams(@DeeplinkParam(name = "voucher_code", type = DeepLinkParamType.Path) String voucherCode) {
        // A null code throws here, so every built instance has a voucher code.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherCode, "voucherCode");

        this.voucherCode = voucherCode;
    }

}
