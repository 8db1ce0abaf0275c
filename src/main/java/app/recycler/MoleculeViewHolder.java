/*
 * Keeps the molecule whose container view becomes the item view, so the item callbacks receive the
 * component itself.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

public final class MoleculeViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {

    public final M molecule;

    public MoleculeViewHolder(M molecule) {
        // The molecule is used before the null check because super must run first, so a null
        // molecule fails here with NullPointerException.
        super(molecule.container.getView());
        Intrinsics.checkNotNullParameter(molecule, "molecule");
        this.molecule = molecule;
    }
}
