/*
 * Builds a footer of four text views added to the container in order: the minimum-transaction
 * label, its value, the valid-until label and its value. The state holds two mutable ValueText
 * holders that start as "-". applyState copies each holder's current text into its value view, so
 * a value nobody has set shows a dash.
 */
package voucher.sheet;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.card.PaddedLinearView;
import app.ui.component.StatefulContainerComponent;
import com.rensavan.smartsari.R;

/**
 * Footer of the voucher detail screen: the minimum transaction and the valid-until date, each a
 * label above its value.
 */
public final class VoucherDetailView extends StatefulContainerComponent<VoucherDetailView.VoucherDetailState, PaddedLinearView> {
    public final TextView minTransactionValue;
    public final TextView validUntilValue;

    public VoucherDetailView(Context context) {
        // The container comes from PaddedLinearView's context constructor, and each label is added
        // just before its value, so changing this order changes what appears next to what.
        super(context, PaddedLinearView::new);
        ViewGroup group = container.getViewGroup();
        TextView minTransactionLabel = new TextView(context);
        minTransactionLabel.setText(R.string.min_transaction);
        group.addView(minTransactionLabel);
        minTransactionValue = new TextView(context);
        group.addView(minTransactionValue);
        TextView validUntilLabel = new TextView(context);
        validUntilLabel.setText(R.string.valid_until);
        group.addView(validUntilLabel);
        validUntilValue = new TextView(context);
        group.addView(validUntilValue);
    }

    @Override
    public VoucherDetailState createState() {
        return new VoucherDetailState();
    }

    @Override
    public void applyState(VoucherDetailState state) {
        // Reads each holder's text at this moment, so a set call made afterwards shows only on the
        // next applyState.
        minTransactionValue.setText(state.minTransactionValueText.text);
        validUntilValue.setText(state.validUntilValueText.text);
    }

    public static final class VoucherDetailState {
        public final ValueText minTransactionValueText = new ValueText();
        public final ValueText validUntilValueText = new ValueText();
    }

    /** One value shown by the footer; binders fill it with set. */
    public static final class ValueText {
        /**
         * Starts as a dash, so an unfilled field shows "-" rather than empty text.
         */
        public String text = "-";

        public void set(String text) {
            this.text = text;
        }
    }
}
