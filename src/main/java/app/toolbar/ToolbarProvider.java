/*
 * Contract for any object that can hand out its AtomicToolbar.
 */
package app.toolbar;

import com.rensavan.android.lib.ui.view.atomictoolbar.AtomicToolbar;

public interface ToolbarProvider {

  AtomicToolbar getAtomicToolbar();

}
