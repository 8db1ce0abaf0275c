package account2;

import android.content.Context;

import app.blocks.CellActionView;

/**
 * Constructor reference to CellActionView(Context). Every call returns a new view.
 */
public final class ContextButtonCreator extends gw.i_2 implements fw.l_2 {
    public static final ContextButtonCreator INSTANCE = new ContextButtonCreator();

    @Override
    public Object invoke(Object obj) {
        Context p0 = (Context)obj;
        fs.b_2.H0(p0, "p0");
        return new CellActionView(p0);
    }

    public ContextButtonCreator() {
        super(1, CellActionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
