package eload;

import app.ui.section.SectionState;

/** The e-load section's state: whether it is loading, whether the number is valid, the label of the selected product and the product list. */
public final class ELoadUiState implements SectionState {
    public final boolean loading;
    public final boolean valid;
    public final String selectionLabel;
    public final Object products;

    public ELoadUiState(boolean loading, boolean valid, String selectionLabel, Object products) {
        this.loading = loading;
        this.valid = valid;
        this.selectionLabel = selectionLabel;
        this.products = products;
    }

    // Copy with defaults: a set bit (1 loading, 2 valid, 4 selectionLabel, 8 products) keeps the state's own value.
    public static ELoadUiState copy$default(ELoadUiState state, boolean loading, boolean valid, String selectionLabel, Object products, int mask) {
        return new ELoadUiState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.valid : valid, (mask & 4) != 0 ? state.selectionLabel : selectionLabel, (mask & 8) != 0 ? state.products : products);
    }
}
