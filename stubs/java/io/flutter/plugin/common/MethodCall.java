package io.flutter.plugin.common;

import java.util.Map;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * A method name with its arguments (a Map when the call has named arguments).
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;
    /** The method name under its shrunk field name. */
    public final String a;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
        this.a = method;
    }

    /** argument(key) under its shrunk name. */
    public <T> T f(String key) {
        return argument(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }

    public boolean hasArgument(String key) {
        return arguments instanceof Map && ((Map<?, ?>) arguments).containsKey(key);
    }
}
