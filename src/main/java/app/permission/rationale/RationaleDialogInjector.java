/*
 * Declares one hook that receives a rationale dialog for injection.
 */
package app.permission.rationale;

import com.rensavan.smartsari.lib.permission.RationaleDialog;

public interface RationaleDialogInjector {
    void inject(RationaleDialog dialog);
}
