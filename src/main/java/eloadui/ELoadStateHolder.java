package eloadui;

import eload.ELoadUiState;
import eload.ELoadExternalData;

import state.StateHolder;

/** The e-load section: its state shows the label of the selected product. */
public class ELoadStateHolder extends StateHolder<ELoadUiState, ELoadExternalData> {
    public ELoadStateHolder(ELoadUiState initialState) {
        super(initialState);
    }
}
