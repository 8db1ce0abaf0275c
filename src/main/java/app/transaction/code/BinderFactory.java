/*
 * Creates a ResultFragmentBinder bound to the given ResultViewModel.
 */
package app.transaction.code;

public interface BinderFactory {

    ResultFragmentBinder createBinder(ResultViewModel viewModel);
}
