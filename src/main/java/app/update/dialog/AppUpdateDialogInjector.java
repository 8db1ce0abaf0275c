/*
 * Declares one hook that receives an app update dialog fragment for injection.
 */
package app.update.dialog;

import com.rensavan.smartsari.lib.app_update.sheet.AppUpdateDialogFragment;

public interface AppUpdateDialogInjector {
    void injectFragment(AppUpdateDialogFragment fragment);
}
