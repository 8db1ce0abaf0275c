package customersupport;

import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment;

import app.ui.components.HeaderSheetView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sets the sheet title to the contact-support string and makes the close button dismiss the
 * fragment.
 */
public final class ContactSupportBinder extends Lambda implements
  Function1<HeaderSheetView.SheetState,Unit> {
  public final CustomerSupportDialogFragment fragment;

  public ContactSupportBinder(CustomerSupportDialogFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public Unit invoke(HeaderSheetView.SheetState $this$set) {
    Intrinsics.checkNotNullParameter($this$set, "$this$bind");
    String str$iv = fragment.getString(R.string.shared_res_contact_support);
    $this$set.titleModel.text = str$iv;
    // A new handler is made on each bind and keeps the fragment until the state is set again.
    $this$set.onClickClose = new DismissClickHandler(fragment);
    return Unit.INSTANCE;
  }
}
