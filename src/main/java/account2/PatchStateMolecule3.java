package account2;

import app.ui.component.StatefulContainerComponent;
import app.adapter2.ItemPosition;

public final class PatchStateMolecule3 extends gw.j implements fw.q_2 {
    public final fw.l_2 patchState;

    @Override
    public Object f(Object obj0, Object obj1, Object obj2) {
        ItemPosition itemPosition = (ItemPosition)obj0;
        StatefulContainerComponent container = (StatefulContainerComponent)obj2;
        fs.b_2.H0(itemPosition, "<anonymous parameter 0>");
        fs.b_2.H0(container, "molecule");
        container.updateState(this.patchState);
        return uv.l_2.a;
    }

    public PatchStateMolecule3(fw.l_2 function1) {
        super(3);
        this.patchState = function1;
    }
}
