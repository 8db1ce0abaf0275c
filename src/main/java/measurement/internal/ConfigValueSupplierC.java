package measurement.internal;

import common.ConfigSourceC;

public final class ConfigValueSupplierC implements androidx.lifecycle.o_2 {

    public static final ConfigValueSupplierC INSTANCE = new ConfigValueSupplierC();

    @Override // androidx.lifecycle.o_2
    public final Object x() {
        // Reading the registry makes sure it is initialized first.
        FlagValue baseFlag = FlagRegistry.baseFlag;
        // Returns the source's value as is; any exception goes to the caller.
        return ConfigSourceC.SUPPLIER.x().getValue();
    }
}
