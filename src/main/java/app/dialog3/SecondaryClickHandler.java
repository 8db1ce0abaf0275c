package app.dialog3;

import android.view.View;

/**
 * Secondary button click: runs secondaryButtonAction with the dialog if one is set.
 */
public final class SecondaryClickHandler extends gw.j implements fw.l_2 {
    public final ActionDialog.BaseBuilder $config;
    public final ActionDialog this$0;

    public SecondaryClickHandler(ActionDialog.BaseBuilder dialogConfig, ActionDialog actionDialog) {
        super(1);
        this.$config = dialogConfig;
        this.this$0 = actionDialog;
    }

    @Override
    public Object invoke(Object o) {
        fs.b_2.H0((View) o, "$noName_0");
        fw.l_2 secondaryButtonAction = ((ActionDialog.Builder) this.$config).secondaryButtonAction;
        uv.l_2 unit = null;
        if (secondaryButtonAction != null) {
            secondaryButtonAction.invoke(this.this$0);
            unit = uv.l_2.a;
        }
        // unit stays null only when no action exists, so a given action fully replaces the default
        // dismiss.
        if (unit == null) {
            this.this$0.dialog.dismiss();
        }
        return uv.l_2.a;
    }
}
