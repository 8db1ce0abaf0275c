/*
 * Builds a MoleculeDialog from a DialogConfig. The constructor picks a container theme from
 * whether the host Activity's status bar is light, and asks the subclass for the CardActionsView
 * content. It then copies the title, message and cancelable flag onto the dialog. Java runs this
 * constructor before any subclass field initializers, so the two abstract methods it calls cannot
 * rely on subclass fields.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.cards.CardActionsView;

public abstract class DialogFactory {
    public final MoleculeDialog dialog;

    public abstract int containerTheme(boolean isLightStatusBar);

    public abstract CardActionsView createMolecule(Context context, DialogConfig config);

    public DialogFactory(Context context, DialogConfig config) {
        boolean z;
        // Detecting a light status bar needs API 23 (M). On older versions z stays false, so
        // containerTheme always receives false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity;
            // Only an Activity context has a window to read. Any other Context yields a null num,
            // which makes z false.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Window window;
            View decorView;
            Integer num;
            if (activity != null && (window = activity.getWindow()) != null
                    && (decorView = window.getDecorView()) != null) {
                num = Integer.valueOf(decorView.getSystemUiVisibility());
            } else {
                num = null;
            }
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set on the host window
            z = num != null && (num.intValue() & 0x2000) == 8192;
        } else {
            z = false;
        }
        // createMolecule runs before containerTheme. The resulting theme id goes to the Dialog
        // super constructor through MoleculeDialog.
        MoleculeDialog moleculeDialog = new MoleculeDialog(context, createMolecule(context, config), containerTheme(z));
        // config.title goes through setMessage, which sets the molecule's query text. The body
        // text comes from config.message just below.
        moleculeDialog.setMessage(config.title);
        CharSequence message = config.message;
        CardActionsView molecule = moleculeDialog.molecule;
        if (molecule != null) {
            molecule.setBody(message, false);
        }
        moleculeDialog.setCancelable(config.cancelable);
        moleculeDialog.setOnDismissListener(null);
        this.dialog = moleculeDialog;
    }

    public static class DialogConfig {
        /**
         * With the defaults, an untouched config gives a cancelable dialog with an empty title and
         * an empty message.
         */
        public boolean cancelable = true;
        public String title = "";
        public CharSequence message = "";

        public final void setTitle(String value) {
            this.title = value;
        }

        public final void setMessage(CharSequence value) {
            this.message = value;
        }
    }
}
