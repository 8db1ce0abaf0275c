package measurement.internal;

import common.ConfigSourceA;

public final class ConfigValueSupplierA implements androidx.lifecycle.o_2 {

    public static final ConfigValueSupplierA INSTANCE = new ConfigValueSupplierA();

    @Override // androidx.lifecycle.o_2
    public final Object x() {
        // Reading the registry makes sure it is initialized first.
        FlagValue baseFlag = FlagRegistry.baseFlag;
        // Returns the source's value as is; any exception goes to the caller.
        return ConfigSourceA.SUPPLIER.x().getValue();
    }
}
