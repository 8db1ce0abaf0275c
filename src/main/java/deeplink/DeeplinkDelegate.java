/*
 * Tries the registered entries in list order and stops at the first template that matches the
 * link's path. It adds the query parameters to the values taken from the path, builds the
 * handler's argument object by reflection and calls the handler. Every outcome covered by the code
 * comes back as a DeepLinkResult: success, no data in the intent, no matching entry, or a
 * RuntimeException raised while building the arguments or handling the link.
 */
package deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes an incoming link to the handler registered for its path, the way DeepLinkDispatch's
 * generated delegate does: path templates use {name} segments, and the handler's argument class is
 * built from the path and query values its @DeeplinkParam constructor arguments name.
 */
public final class DeeplinkDelegate {
    /**
     * The order matters: when two templates can match the same path, the earlier entry handles the
     * link.
     */
    public final List<Entry> entries;

    public DeeplinkDelegate(List<Entry> entries) {
        this.entries = entries;
    }

    @SuppressWarnings("unchecked")
    public DeepLinkResult dispatchFrom(Activity activity, Intent intent) {
        // A null intent and an intent without data both give a failed result with no URI.
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        // A null path becomes "". Splitting "" gives one segment, so it matches no template that
        // has a leading slash.
        String path = uri.getPath() == null ? "" : uri.getPath();
        for (Entry entry : entries) {
            Map<String, String> values = entry.match(path);
            if (values == null) {
                continue;
            }
            // Query values are added after the path values, so a query parameter overrides a path
            // value of the same name. For example, /balance-detail/7?id=9 reaches the handler with
            // id "9".
            for (String name : uri.getQueryParameterNames()) {
                values.put(name, uri.getQueryParameter(name));
            }
            try {
                ((DeepLinkHandler<Object>) entry.handler).handleDeepLink(activity, buildArgs(entry.handler, values));
                return new DeepLinkResult(true, uri.toString(), null);
            } catch (RuntimeException e) {
                // The RuntimeException's message becomes the failure reason. A null message turns
                // into the text "null".
                return new DeepLinkResult(false, uri.toString(), String.valueOf(e.getMessage()));
            }
        }
        return new DeepLinkResult(false, uri.toString(), "No registered entity to handle deep link: " + uri);
    }

    @SuppressWarnings("unchecked")
    private static Object buildArgs(DeepLinkHandler<?> handler, Map<String, String> values) {
        // Only interfaces declared directly on the handler's own class are checked. If the type
        // argument is not a plain Class, the type stays Object.
        Class<?> argsType = Object.class;
        for (Type type : handler.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == DeepLinkHandler.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    argsType = (Class<?>) arg;
                }
            }
        }
        if (argsType == Object.class) {
            // With no argument class found, the handler receives the merged map of path and query
            // values.
            return values;
        }
        // Uses the first public constructor that getConstructors returns. A class with no public
        // constructor throws at this index, and dispatchFrom's catch reports the error.
        Constructor<?> constructor = argsType.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Annotation[][] annotations = constructor.getParameterAnnotations();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String value = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof DeeplinkParam) {
                    value = values.get(((DeeplinkParam) annotation).name());
                }
            }
            // A missing value becomes 0 for long or int parameters. Text that is not a number,
            // such as "abc", throws NumberFormatException, which dispatchFrom reports.
            if (types[i] == long.class) {
                args[i] = value == null ? 0L : Long.parseLong(value);
            } else if (types[i] == int.class) {
                args[i] = value == null ? 0 : Integer.parseInt(value);
            } else if (types[i] == boolean.class) {
                // Only "true" in any letter case gives true. A missing value gives false.
                args[i] = Boolean.parseBoolean(value);
            } else {
                // Every other parameter type receives the raw string, or null when the name is
                // missing.
                args[i] = value;
            }
        }
        try {
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Reflective failures are wrapped in an unchecked exception, so dispatchFrom's
            // RuntimeException catch turns them into a failed result.
            throw new IllegalArgumentException("Cannot build deep link arguments " + argsType.getName(), e);
        }
    }

    /** One registered path template (for example "/transaction-detail/{transaction_category}/{order_id}"). */
    public static final class Entry {
        public final String template;
        public final DeepLinkHandler<?> handler;

        public Entry(String template, DeepLinkHandler<?> handler) {
            this.template = template;
            this.handler = handler;
        }

        /**
         * Returns the placeholder values, or null when the path does not fit. For example,
         * "/voucher-detail/{voucher_code}" and "/voucher-detail/V1" both split into three segments
         * ("", literal, value), and the result is voucher_code = "V1". Java's split drops trailing
         * empty segments, so "/faq/" matches "/faq". Literal segments must match exactly,
         * including letter case.
         */
        Map<String, String> match(String path) {
            String[] want = template.split("/");
            String[] got = path.split("/");
            // A different segment count rejects the path immediately, so "/voucher-detail" (two
            // segments) does not match the three-segment template.
            if (want.length != got.length) {
                return null;
            }
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    values.put(want[i].substring(1, want[i].length() - 1), Uri.decode(got[i]));
                } else if (!want[i].equals(got[i])) {
                    return null;
                }
            }
            return values;
        }
    }
}
