package borders;

import android.content.Context;

import app.ui.shimmer.BorderedView;

/** Builds the shimmer bars of the loading rows: a new bordered view carrying the given id. */
public final class BorderedViews {
    private BorderedViews() {
    }

    public static BorderedView create(Context context, int id) {
        BorderedView view = new BorderedView(context);
        view.setId2(id);
        return view;
    }
}
