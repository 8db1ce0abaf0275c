package measurement.internal;

import common.ConfigSourceC;

public final class ConfigValueSupplierD implements androidx.lifecycle.o_2 {

    public static final ConfigValueSupplierD INSTANCE = new ConfigValueSupplierD();

    @Override // androidx.lifecycle.o_2
    public final Object x() {
        // Reading the registry makes sure it is initialized first.
        FlagValue baseFlag = FlagRegistry.baseFlag;
        // The long is narrowed to int, so values out of int range wrap, e.g. 4294967297 becomes 1.
        return Integer.valueOf((int) ConfigSourceC.SUPPLIER.x().getLongValue());
    }
}
