/*
 * Creates a ProductSectionController for a given tracker and session id.
 */
package analytics;

public interface ProductSectionFactory {
    ProductSectionController create(PageViewTracker viewModel, int sessionId);
}
