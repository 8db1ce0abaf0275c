package voucher.sheet;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.card.PaddedLinearView;
import app.ui.component.StatefulContainerComponent;

/**
 * Lower part of a voucher card in the code entry sheet: the voucher's subtitle above its info
 * text.
 */
public final class VoucherSheetItemView extends StatefulContainerComponent<VoucherSheetItemView.VoucherSheetItemState, PaddedLinearView> {
    public final TextView subtitleView;
    public final TextView infoView;

    public VoucherSheetItemView(Context context) {
        super(context, PaddedLinearView::new);
        ViewGroup group = container.getViewGroup();
        subtitleView = new TextView(context);
        // The expiry line's "Details" link takes its own taps; a tap elsewhere on the line, or beside it, goes to the row.
        subtitleView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        subtitleView.setClickable(false);
        subtitleView.setLongClickable(false);
        group.addView(subtitleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoView = new TextView(context);
        group.addView(infoView);
    }

    @Override
    public VoucherSheetItemState createState() {
        return new VoucherSheetItemState();
    }

    @Override
    public void applyState(VoucherSheetItemState state) {
        subtitleView.setText(state.titleProperty.get());
        infoView.setText(state.infoProperty.get());
    }

    public static final class VoucherSheetItemState {
        public final TextValue titleProperty = new TextValue();
        public final TextValue infoProperty = new TextValue();
        /** The row's status as its info part shows it (a VoucherSheetView.VoucherSheetStatus: default, opened, dismissed, closed). */
        public Object kind;
    }

    /** One text of the item; the sheet's bindings read and write it. */
    public static final class TextValue {
        private CharSequence text;

        public CharSequence get() {
            return text;
        }

        public void set(CharSequence text) {
            this.text = text;
        }
    }
}
