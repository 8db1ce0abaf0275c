package measurement;

import android.os.Bundle;

/** Hands analytics events on to the connector in delegate. */
public class AnalyticsBridge {
    public final Logger delegate;

    public AnalyticsBridge(Logger delegate) {
        this.delegate = delegate;
    }

    /** Logs one named event with its parameters. */
    public interface Logger {
        void logBundle(String name, Bundle params);
    }
}
