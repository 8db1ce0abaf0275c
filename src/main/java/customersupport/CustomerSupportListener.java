package customersupport;

import com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment;

/**
 * Callback that receives the customer-support dialog fragment to act on.
 */
public interface CustomerSupportListener {
  void onAction(CustomerSupportDialogFragment fragment);
}
