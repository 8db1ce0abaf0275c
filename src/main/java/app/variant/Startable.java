/*
 * Lifecycle contract with a start call and a matching stop call.
 */
package app.variant;

public interface Startable {
    void start();

    void stop();
}
