/*
 * Icon view at size 20, given its own id after the base constructor has sized it.
 */
package app.ui.components3;

import android.content.Context;

import com.rensavan.smartsari.R;

public final class MinorIconView extends IconView {
    public MinorIconView(Context context) {
        super(context, 20);
        setId(R.id.iconMinorAV);
    }

}
