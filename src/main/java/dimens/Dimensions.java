package dimens;

import app.util.AppUtils;

/** Converts dp to whole pixels for the screen's display density. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(int dp) {
        return AppUtils.dpToPxInt(dp);
    }
}
