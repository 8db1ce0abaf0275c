package remoteconfig;

import java.util.regex.Pattern;

/**
 * Reads remote-config parameter values; the patterns say which string values count as true and
 * as false when a value is read as a boolean.
 */
public final class ParameterHandler {
    public static final Pattern VALUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private ParameterHandler() {
    }
}
