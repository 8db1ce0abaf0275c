package customersupport;

import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment;

import app.imageview.BodyTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Fills the body with the business-hour text, read from the fragment at bind time, so the fragment
 * must be attached to a context.
 */
public final class BusinessHourBinder extends Lambda implements Function1<BodyTextView.BodyTextState,Unit> {

  public final CustomerSupportDialogFragment fragment;

  public BusinessHourBinder(CustomerSupportDialogFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public Unit invoke(BodyTextView.BodyTextState $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    $this$bind.text = fragment.getString(R.string.account_channel_business_hour_info);
    return Unit.INSTANCE;
  }
}
