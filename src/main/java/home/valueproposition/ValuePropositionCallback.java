/*
 * A single-method callback that hands a ValuePropositionFragment to its implementer through
 * onFragmentReady.
 */
package home.valueproposition;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment;

public interface ValuePropositionCallback {
	void onFragmentReady(ValuePropositionFragment fragment);
}
