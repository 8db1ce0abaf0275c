package locator;

import android.content.Context;

/** Display labels of transaction types ("e_load" becomes "E load"). */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static String getTypeLabel(Context context, String type) {
        if (type == null || type.isEmpty()) {
            return "";
        }
        String words = type.replace('_', ' ');
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
