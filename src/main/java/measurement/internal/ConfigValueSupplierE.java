package measurement.internal;

import common.ConfigSourceE;

public final class ConfigValueSupplierE implements androidx.lifecycle.o_2 {

    public static final ConfigValueSupplierE INSTANCE = new ConfigValueSupplierE();

    @Override // androidx.lifecycle.o_2
    public final Object x() {
        // Reading the registry makes sure it is initialized first.
        FlagValue baseFlag = FlagRegistry.baseFlag;
        // Returns the source's value as is; any exception goes to the caller.
        return ConfigSourceE.SUPPLIER.x().getValue();
    }
}
