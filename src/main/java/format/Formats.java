package format;

import android.content.Context;

import app.util3.AppHelpers;

/** Texts of the wallet's recent-transaction rows. */
public final class Formats {
    private Formats() {
    }

    /** The row title: the entry's description, blank when it has none. */
    public static String formatTitle(String title) {
        return title == null ? "" : title;
    }

    /** The row label for the entry's type and status (AppHelpers.getBalanceTypeLabel). */
    public static String statusText(Context context, String type, String status) {
        return AppHelpers.getBalanceTypeLabel(context, type, status);
    }
}
