package app.button;

import android.content.Context;

import app.ui.card.PaddedContainerView;

/** The root of a bottom action bar: a padded container that holds the single action. */
public class ActionButton extends PaddedContainerView {
    public ActionButton(Context context) {
        super(context);
    }
}
