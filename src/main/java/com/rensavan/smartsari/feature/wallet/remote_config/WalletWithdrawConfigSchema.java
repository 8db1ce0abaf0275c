/*
 * Holds the withdrawal rules as strings mapped by Gson: minimum and maximum transfer, and a limit
 * count. Each getter parses one field and falls back to zero on any failure. A three-bit
 * constructor mask fills in the defaults "1", "50000" and "2".
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

import hashing.HashParts;

import java.math.BigDecimal;

import outline.StringJoin;
import outline.StringStart;

import com.google.gson.annotations.SerializedName;

public final class WalletWithdrawConfigSchema {

    @SerializedName("withdraw_limit")
    private final String withdrawLimit;

    @SerializedName("withdraw_max_transfer")
    private final String withdrawMaxTransfer;

    @SerializedName("withdraw_min_transfer")
    private final String withdrawMinTransfer;

    public WalletWithdrawConfigSchema() {
        // Mask 7 is binary 111, so all three defaults apply.
        this(null, null, null, 7);
    }

    /**
     * Any parse failure or null gives 0. For example "50000" becomes 50000, and "" becomes 0.
     */
    public final BigDecimal getWithdrawMaxTransferAmount() {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(this.withdrawMaxTransfer);
        } catch (Exception unused) {
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    public final BigDecimal getWithdrawMinTransferAmount() {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(this.withdrawMinTransfer);
        } catch (Exception unused) {
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    /**
     * Only whole integers parse: "2" gives 2, while "2.5" or a value beyond int range throws and
     * gives 0.
     */
    public final int getWithdrawLimitCount() {
        try {
            return Integer.parseInt(this.withdrawLimit);
        } catch (Exception unused) {
            return 0;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletWithdrawConfigSchema)) {
            return false;
        }
        WalletWithdrawConfigSchema walletWithdrawConfigSchema = (WalletWithdrawConfigSchema) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawMinTransfer, walletWithdrawConfigSchema.withdrawMinTransfer)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawMaxTransfer, walletWithdrawConfigSchema.withdrawMaxTransfer)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawLimit, walletWithdrawConfigSchema.withdrawLimit);
    }

    public int hashCode() {
        // The helper receives the max-transfer value together with 31 times the min-transfer hash,
        // and the limit hash is added to its result.
        return this.withdrawLimit.hashCode() + HashParts.combine(this.withdrawMaxTransfer, this.withdrawMinTransfer.hashCode() * 31, 31);
    }

    public String toString() {
        String minTransfer = this.withdrawMinTransfer;
        String maxTransfer = this.withdrawMaxTransfer;
        // Builds the text in the order min transfer, max transfer, limit, matching the order of
        // the constructor parameters.
        return StringJoin.finish(StringStart.begin("WalletWithdrawConfigSchema(withdrawMinTransfer=", minTransfer, ", withdrawMaxTransfer=", maxTransfer, ", withdrawLimit="), this.withdrawLimit, ")");
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public WalletWithdrawConfigSchema(String minTransfer, String maxTransfer, String limit, int mask) {
        // Bit 1 is min, bit 2 is max and bit 4 is limit. For example, mask 5 replaces min and
        // limit and keeps the max that was passed in.
        minTransfer = (mask & 1) != 0 ? "1" : minTransfer;
        maxTransfer = (mask & 2) != 0 ? "50000" : maxTransfer;
        limit = (mask & 4) != 0 ? "2" : limit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minTransfer, "withdrawMinTransfer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxTransfer, "withdrawMaxTransfer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(limit, "withdrawLimit");
        this.withdrawMinTransfer = minTransfer;
        this.withdrawMaxTransfer = maxTransfer;
        this.withdrawLimit = limit;
    }
}
