/*
 * Creates a CreditsTab bound to a given view model and tab index.
 */
package app.pelbetec;

public interface CreditsTabFactory {
    CreditsTab create(PelbeTecViewModel pelbeTecViewModel, int tabIndex);
}
