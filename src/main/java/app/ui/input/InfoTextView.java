package app.ui.input;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;

/** An informational text line in the caption style (the withdrawal form's notes). */
public class InfoTextView extends AppTextView {
    public InfoTextView(Context context) {
        super(context, TextStyle.caption12);
    }
}
