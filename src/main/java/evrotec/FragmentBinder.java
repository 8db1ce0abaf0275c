/*
 * Single-method callback that receives an EvroTecFragment instance.
 */
package evrotec;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment;

public interface FragmentBinder {
	void onFragmentReady(EvroTecFragment evroTecFragment);
}
