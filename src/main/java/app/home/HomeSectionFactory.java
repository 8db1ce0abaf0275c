/*
 * Creates a HomeSectionBuilder for a view model and position index.
 */
package app.home;

public interface HomeSectionFactory {
    HomeSectionBuilder create(HeaderViewModel headerViewModel, int i);
}
