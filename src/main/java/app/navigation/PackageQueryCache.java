/*
 * Holds one process-wide PackageQuery, built lazily under the lock on the shared instance; the
 * first caller's context is used and contexts passed later are ignored.
 */
package app.navigation;

import android.content.Context;

public class PackageQueryCache {
    public static PackageQueryCache instance = new PackageQueryCache();
    public PackageQuery packageQuery = null;

    public static PackageQuery getPackageQuery(Context context) {
        PackageQuery packageQuery;
        PackageQueryCache packageQueryCache = instance;
        synchronized (packageQueryCache) {
            if (packageQueryCache.packageQuery == null) {
                // Prefers the application context, since the cached object outlives the caller's
                // context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                packageQueryCache.packageQuery = new PackageQuery(context);
            }
            packageQuery = packageQueryCache.packageQuery;
        }
        return packageQuery;
    }
}
