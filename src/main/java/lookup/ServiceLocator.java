package lookup;

import android.content.Context;

/** Display label of a service code. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static String lookup(Context context, String serviceCode) {
        return locator.ServiceLocator.getTypeLabel(context, serviceCode);
    }
}
