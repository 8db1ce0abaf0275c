package measurement.internal;

import common.ConfigSourceB;

public final class ConfigValueSupplierB implements androidx.lifecycle.o_2 {

    public static final ConfigValueSupplierB INSTANCE = new ConfigValueSupplierB();

    @Override // androidx.lifecycle.o_2
    public final Object x() {
        // Reading the registry makes sure it is initialized first.
        FlagValue baseFlag = FlagRegistry.baseFlag;
        // Returns the source's value as is; any exception goes to the caller.
        return ConfigSourceB.SUPPLIER.x().getValue();
    }
}
