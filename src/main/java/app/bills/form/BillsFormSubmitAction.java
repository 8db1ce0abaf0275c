package app.bills.form;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel;
import com.rensavan.smartsari.feature.bills.presentation.form.Hilt_BillsFormFragment;

import fs.b_2;

import fw.l_2;

import gw.j;

/**
 * Click handler for the bills form's next button; the clicked View itself is not used.
 */
public final class BillsFormSubmitAction extends j implements l_2 {
    public final BillsFormFragment this$0;

    @Override
    public Object invoke(Object obj) {
        b_2.H0((View) obj, "it");
        BillsFormViewModel billsFormViewModel = (BillsFormViewModel) this.this$0.requireViewModel();
        Hilt_BillsFormFragment billsFormFragment = this.this$0;
        b_2.H0(billsFormFragment, "fragment");
        // getContext() is null while the fragment is detached, and that null is passed on to
        // BillsFormNextClick unchanged.
        Context context = billsFormFragment.getContext();
        a4.a_2.I5(a3.d_2.v7(billsFormViewModel), billsFormViewModel.billsUseCaseDispatcher, 0, new BillsFormNextClick(billsFormViewModel, context, this.this$0, null), 2, null);
        return uv.l_2.a;
    }

    public BillsFormSubmitAction(BillsFormFragment billsFormFragment) {
        super(1);
        this.this$0 = billsFormFragment;
    }
}
