/*
 * Declares how a screen asks for runtime permissions and provides the shared logic as static
 * helpers. A caller first passes registerPermissionCallbacks a map from permission name to result
 * callback. That method registers one AndroidX RequestPermission launcher per entry and hands the
 * launchers to storeLaunchers, and checkPermission later finds a permission's launcher through
 * getLaunchers. checkPermission chooses between the granted, explanation and denied paths, and the
 * $default forms fill in omitted arguments from a bit mask. Companion and DefaultImpls only
 * forward to PermissionRequesterDefaults.
 */
package app.permission.rationale;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.wallet.withdraw.ForwardingCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import android.content.pm.PackageManager;

public interface PermissionRequester {

    /**
     * Launchers keyed by permission name, which checkPermission reads when it has to launch a
     * request.
     */
    Map<String, ActivityResultLauncher<String>> getLaunchers();

    void registerPermissionCallbacks(Fragment fragment, Map<String, ? extends Function1<? super Boolean, Unit>> requestPermissionCallbacks);

    /**
     * Receives the launchers built by registerPermissionCallbacks, one for each callback entry.
     */
    void storeLaunchers(Map<String, ? extends ActivityResultLauncher<String>> launchers);

    /**
     * onDenied may be null, and a null sdkThreshold skips the SDK check.
     */
    void checkPermission(Activity context, String permission, Function0<Unit> onGranted, Function0<Unit> onShowExplanation, Function0<Unit> onDenied, boolean launchRequest, Integer sdkThreshold);

    final class PermissionRequesterDefaults {
        /**
         * Tries the outcomes in order: SDK threshold, current grant, rationale, then denied.
         * Exactly one of onGranted, onShowExplanation or the denied path runs on each call.
         */
        public static void checkPermission(PermissionRequester requester, Activity context, String permission, Function0<Unit> onGranted, Function0<Unit> onShowExplanation, Function0<Unit> onDenied, boolean launchRequest, Integer sdkThreshold) {
            ActivityResultLauncher launcher;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(permission, "permission");
            Intrinsics.checkNotNullParameter(onGranted, "onGranted");
            Intrinsics.checkNotNullParameter(onShowExplanation, "onShowExplanation");
            // Above the given SDK level the permission is treated as granted
            if(sdkThreshold != null) {
                // With sdkThreshold 28, a device on SDK 29 gets onGranted with no check at all,
                // while SDK 28 or lower goes on to the real permission check.
                if(Build.VERSION.SDK_INT > ((int)sdkThreshold)) {
                    onGranted.invoke();
                    return;
                }
            }
            if(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                onGranted.invoke();
            }
            else if(ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                // Reached when the permission is not granted and Android advises showing a
                // rationale; no request is launched on this path.
                onShowExplanation.invoke();
            }
            else {
                // onDenied runs before any launch, so it also fires on a first ask when the
                // permission was never granted.
                if(onDenied != null) {
                    onDenied.invoke();
                }
                if(launchRequest) {
                    // A launcher exists only if this permission was a key in the map given to
                    // registerPermissionCallbacks; otherwise no request is made.
                    launcher = (ActivityResultLauncher)requester.getLaunchers().get(permission);
                    if(launcher != null) {
                        // The result goes to the ForwardingCallback registered for this
                        // permission, not back into this method.
                        launcher.launch(permission, null);
                    }
                }
            }
        }

        // Bits of mask mark the arguments left at their default values
        public static void checkPermission$default(PermissionRequester requester, Activity activity, String permission, Function0 onGranted, Function0 onShowExplanation, Function0 onDenied, boolean launchRequest, Integer sdkThreshold, int mask, Object marker) {
            if((mask & 16) != 0) {
                onDenied = null;
            }
            // Bit 0x20 forces launchRequest to true and bit 0x40 clears sdkThreshold. For example,
            // mask 0x70 passes a null onDenied, launchRequest true and no threshold, whatever
            // values came in.
            requester.checkPermission(activity, permission, onGranted, onShowExplanation, onDenied, ((mask & 0x20) == 0 ? launchRequest : true), ((mask & 0x40) == 0 ? sdkThreshold : null));
        }

        // The two above under the names the contact picker calls them by.
        public static void requestPermission(PermissionRequester requester, Activity context, String permission, Function0<Unit> onGranted, Function0<Unit> onShowExplanation, Function0<Unit> onDenied, boolean launchRequest, Integer sdkThreshold) {
            checkPermission(requester, context, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold);
        }

        // The $default form under the plain name: mask bits leave arguments at their defaults.
        public static void requestPermission(PermissionRequester requester, Activity activity, String permission, Function0 onGranted, Function0 onShowExplanation, Function0 onDenied, boolean launchRequest, Integer sdkThreshold, int mask, Object marker) {
            requestPermissionWithDefaults(requester, activity, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold, mask, marker);
        }

        /**
         * Gives both requestPermission overloads one named path into checkPermission$default.
         */
        public static void requestPermissionWithDefaults(PermissionRequester requester, Activity activity, String permission, Function0 onGranted, Function0 onShowExplanation, Function0 onDenied, boolean launchRequest, Integer sdkThreshold, int mask, Object marker) {
            checkPermission$default(requester, activity, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold, mask, marker);
        }

        /**
         * Builds launchers in the map's iteration order, keyed by the same permission names, and
         * passes them all in one storeLaunchers call. AndroidX accepts registerForActivityResult
         * only early in the fragment lifecycle, so this call belongs in the fragment's creation
         * path.
         */
        public static void registerPermissionCallbacks(PermissionRequester requester, Fragment fragment, Map<String, ? extends Function1<? super Boolean, Unit>> requestPermissionCallbacks) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(requestPermissionCallbacks, "requestPermissionCallbacks");
            LinkedHashMap newLaunchers = new LinkedHashMap();
            for (Map.Entry entry : requestPermissionCallbacks.entrySet()) {
                Object key = entry.getKey();
                ActivityResultLauncher launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ForwardingCallback((Function1)entry.getValue(), 1));
                Intrinsics.checkNotNullExpressionValue(launcher, "fragment.registerForActi\u2026   it.value\n            )");
                newLaunchers.put(key, launcher);
            }
            requester.storeLaunchers(newLaunchers);
        }

    }

    /** The $default request as Java dispatchers call it (receipt sharing's storage permission). */
    final class Companion {
        public static void requestPermission(PermissionRequester requester, Activity activity, String permission, Function0 onGranted, Function0 onShowExplanation, Function0 onDenied, boolean launchRequest, Integer sdkThreshold, int mask, Object marker) {
            PermissionRequesterDefaults.checkPermission$default(requester, activity, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold, mask, marker);
        }
    }

    /** The default members under the names Kotlin-compiled callers use, backed by PermissionRequesterDefaults. */
    final class DefaultImpls {
        public static void checkPermission(PermissionRequester requester, Activity context, String permission, Function0<Unit> onGranted, Function0<Unit> onShowExplanation, Function0<Unit> onDenied, boolean launchRequest, Integer sdkThreshold) {
            PermissionRequesterDefaults.checkPermission(requester, context, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold);
        }

        public static void checkPermissionDefaults$default(PermissionRequester requester, Activity activity, String permission, Function0 onGranted, Function0 onShowExplanation, Function0 onDenied, boolean launchRequest, Integer sdkThreshold, int mask, Object marker) {
            PermissionRequesterDefaults.checkPermission$default(requester, activity, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold, mask, marker);
        }

        public static void registerPermissionCallbacks(PermissionRequester requester, Fragment fragment, Map<String, ? extends Function1<? super Boolean, Unit>> requestPermissionCallbacks) {
            PermissionRequesterDefaults.registerPermissionCallbacks(requester, fragment, requestPermissionCallbacks);
        }
    }
}
