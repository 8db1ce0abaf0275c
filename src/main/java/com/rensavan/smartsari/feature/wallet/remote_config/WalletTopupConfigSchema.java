/*
 * Holds the top-up limits as strings mapped by Gson and exposes them as BigDecimal. A value that
 * is missing or cannot be parsed reads as zero. A bit mask in the constructor fills in the default
 * strings "100" and "10000".
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class WalletTopupConfigSchema {

    @SerializedName("min_nominal_topup")
    private final String minNominalTopup;

    @SerializedName("unverified_topup_limit")
    private final String unverifiedTopupLimit;

    public WalletTopupConfigSchema() {
        // Mask 3 is binary 11, so both defaults apply: minimum "100" and limit "10000".
        this(null, null, 3);
    }

    /**
     * Any exception, including a null field, gives 0. For example "250.5" becomes 250.5, while
     * "abc" becomes 0.
     */
    public final BigDecimal getMinNominalTopupAmount() {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(this.minNominalTopup);
        } catch (Exception unused) {
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    public final BigDecimal getUnverifiedTopupLimitAmount() {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(this.unverifiedTopupLimit);
        } catch (Exception unused) {
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletTopupConfigSchema)) {
            return false;
        }
        WalletTopupConfigSchema walletTopupConfigSchema = (WalletTopupConfigSchema) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.minNominalTopup, walletTopupConfigSchema.minNominalTopup)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.unverifiedTopupLimit, walletTopupConfigSchema.unverifiedTopupLimit);
        }
        return false;
    }

    public int hashCode() {
        // Combined as unverified hash plus 31 times minimum hash, using the same two fields that
        // equals compares.
        return this.unverifiedTopupLimit.hashCode() + (this.minNominalTopup.hashCode() * 31);
    }

    public String toString() {
        return "WalletTopupConfigSchema(minNominalTopup=" + this.minNominalTopup + ", unverifiedTopupLimit=" + this.unverifiedTopupLimit + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public WalletTopupConfigSchema(String minNominal, String unverifiedLimit, int mask) {
        // With mask 1 only this default applies: the minimum becomes "100" and the limit keeps the
        // value passed in.
        minNominal = (mask & 1) != 0 ? "100" : minNominal;
        unverifiedLimit = (mask & 2) != 0 ? "10000" : unverifiedLimit;
        // Throws if a field is still null after defaults are applied, which only happens when its
        // bit is clear and null was passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minNominal, "minNominalTopup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unverifiedLimit, "unverifiedTopupLimit");
        this.minNominalTopup = minNominal;
        this.unverifiedTopupLimit = unverifiedLimit;
    }
}
