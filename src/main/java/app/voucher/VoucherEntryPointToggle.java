package app.voucher;

import remoteconfig.RemoteConfig;

/**
 * K4 reads the voucher_entry_point_toggle flag on every call: whether home's wallet card asks for
 * the voucher count and shows its voucher line.
 */
public final class VoucherEntryPointToggle implements androidx.lifecycle.o_2 {
    public final RemoteConfig flags;

    public VoucherEntryPointToggle(RemoteConfig flags) {
        this.flags = flags;
    }

    @Override
    public boolean K4() {
        return this.flags.getBoolean("voucher_entry_point_toggle");
    }
}
