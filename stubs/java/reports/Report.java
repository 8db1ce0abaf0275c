package reports;

import java.nio.charset.Charset;

/**
 * Stand-in for the charset constant of Firebase Crashlytics' internal CrashlyticsReport model (not
 * the real SDK member, which is internal): report text is UTF-8.
 */
public final class Report {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private Report() {
    }
}
