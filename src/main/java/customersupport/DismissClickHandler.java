package customersupport;

import android.view.View;

import com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment;

import fw.Function1;
import gw.Lambda;
import uv.Unit;

/**
 * Closes the customer support dialog when clicked; the clicked view is not used.
 */
public final class DismissClickHandler extends Lambda implements
  Function1<View,Unit> {
  public final CustomerSupportDialogFragment fragment;

  public DismissClickHandler(CustomerSupportDialogFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public Unit invoke(View it) {
    fs.b_2.H0(it, "it");
    fragment.dismiss();
    return Unit.INSTANCE;
  }
}
