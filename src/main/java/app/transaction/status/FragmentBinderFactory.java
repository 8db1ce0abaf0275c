package app.transaction.status;

/**
 * Builds a FragmentBinder for a given AccountSessionViewModel.
 */
public interface FragmentBinderFactory {
    FragmentBinder createBinder(AccountSessionViewModel viewModel);
}
