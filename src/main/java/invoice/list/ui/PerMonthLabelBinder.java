/*
 * Binds a section header row by setting its model title to the per-month invoice label from the
 * fragment's string resources. The item is cast to SectionHeaderView.State and used through the
 * SectionHeaderBase.State type. Fragment.getString needs the fragment attached to a context.
 */
package invoice.list.ui;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import sectionheader.SectionHeaderBase;
import sectionheader.SectionHeaderView;

public final class PerMonthLabelBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaxInvoiceFragment fragment;

    public PerMonthLabelBinder(TaxInvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        SectionHeaderBase.State headerState = (SectionHeaderView.State) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerState, "$this$newItem");
        String label = this.fragment.getString(R.string.invoice_per_month);
        headerState.model.title = label;
        return kotlin.Unit.INSTANCE;
    }
}
