/*
 * Implements LifecycleComponent with an empty body and adds no members of its own.
 */
package app.lifecycle;

public class BaseLifecycleListener implements LifecycleComponent {
}
