/*
 * Contract for any nav bar that exposes its stateful container component.
 */
package navbar;

import app.ui.component.StatefulContainerComponent;

public interface NavBar {
    StatefulContainerComponent<?, ?> getController();
}
