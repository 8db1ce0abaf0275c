package serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

/**
 * Stand-in for Crashlytics' report JSON encoder (private in the real library; not the real
 * class): JSON.encode goes through the library's public CrashlyticsReportJsonTransform.
 */
public final class Encoders {
    public static final Json JSON = new Json();

    private Encoders() {
    }

    /** Encodes a crash report as JSON text. */
    public static final class Json {
        public String encode(CrashlyticsReport report) {
            return new CrashlyticsReportJsonTransform().reportToJson(report);
        }
    }
}
