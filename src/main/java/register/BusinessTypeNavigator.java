package register;

import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeFragment;

/**
 * Contract for opening the business type screen from a fragment.
 */
public interface BusinessTypeNavigator {
    void openBusinessType(BusinessTypeFragment $this$openBusinessType);
}
