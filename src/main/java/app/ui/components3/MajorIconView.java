/*
 * Icon view at size 24, given its own id after the base constructor has sized it.
 */
package app.ui.components3;

import android.content.Context;

import com.rensavan.smartsari.R;

public final class MajorIconView extends IconView {
    public MajorIconView(Context context) {
        super(context, 24);
        setId(R.id.iconMajorAV);
    }
}
