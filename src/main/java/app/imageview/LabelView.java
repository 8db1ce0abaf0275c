package app.imageview;

import android.content.Context;

/**
 * The label component under the name the voucher detail binder uses; its state is the inherited
 * StatefulLabelView.LabelState.
 */
public class LabelView extends StatefulLabelView {
    public LabelView(Context context) {
        super(context);
    }
}
