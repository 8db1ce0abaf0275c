/*
 * Declares one callback that shows the given maintenance dialog fragment.
 */
package maintenance;

import com.rensavan.smartsari.feature.home.presentation.sheet.MaintenanceDialogFragment;

public interface MaintenanceDialogShower {
    
    public void show(MaintenanceDialogFragment fragment);
}
