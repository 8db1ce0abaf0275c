/*
 * Builds a ShimmerListAdapter around the ShimmerViewModel it is given.
 */
package list.item;

public interface ShimmerAdapterFactory {
    public ShimmerListAdapter create(ShimmerViewModel viewModel);
}
