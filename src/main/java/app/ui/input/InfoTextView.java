package app.ui.input;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;

/** A block of informative text in the body style (the withdraw form's padded info rows). */
public class InfoTextView extends AppTextView {
    public InfoTextView(Context context) {
        super(context, TextStyle.body14);
    }
}
