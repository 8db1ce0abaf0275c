/*
 * Creates a ProductListController for a view model and a section index.
 */
package app.home.eload;

public interface ProductControllerFactory {
   ProductListController create(EloadViewModel viewModel, int index);
}
