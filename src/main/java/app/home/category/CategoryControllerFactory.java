/*
 * Creates the grid controller for a category view model at a given index.
 */
package app.home.category;

public interface CategoryControllerFactory {
    CategoryGridController createController(CategoryViewModel categoryViewModel, int index);
}
