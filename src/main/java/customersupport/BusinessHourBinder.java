/*
 * Click-params bind lambda that sets the widget text to the localized business-hours message. It
 * reads that message from the customer-support dialog's resources.
 */
package customersupport;

import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment;

import app.imageview.BaseWidgetView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BusinessHourBinder extends Lambda<Unit> implements Function1<BaseWidgetView.ClickParams,Unit> {

  public final CustomerSupportDialogFragment fragment;

  public BusinessHourBinder(CustomerSupportDialogFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public Unit invoke(BaseWidgetView.ClickParams $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    // Fragment.getString resolves through the fragment's context, so this throws
    // IllegalStateException if the fragment is not attached when the bind runs.
    $this$bind.text = fragment.getString(R.string.account_channel_business_hour_info);
    return Unit.INSTANCE;
  }
}
