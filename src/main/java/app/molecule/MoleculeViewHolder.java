package app.molecule;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.BaseComponent;

/** A row of a MoleculeAdapter: the molecule's view is the row's item view. */
public final class MoleculeViewHolder<V extends BaseComponent> extends RecyclerView.ViewHolder {
    public final V molecule;

    public MoleculeViewHolder(V molecule) {
        super(molecule.getView());
        this.molecule = molecule;
    }
}
