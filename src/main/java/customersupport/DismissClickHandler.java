package customersupport;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
    Intrinsics.checkNotNullParameter(it, "it");
    fragment.dismiss();
    return Unit.INSTANCE;
  }
}
