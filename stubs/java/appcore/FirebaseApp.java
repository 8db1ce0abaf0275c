package appcore;

import android.content.Context;

/**
 * Stand-in for the internals of Firebase's FirebaseApp (not the real SDK): the app context and
 * options that the real class keeps private, read by the performance transport setup.
 */
public class FirebaseApp {
    public Context context;
    public Options options = new Options();

    /** The real check throws once the app is deleted; a stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The app's options; only the application id is read. */
    public static class Options {
        public String applicationId;
    }
}
