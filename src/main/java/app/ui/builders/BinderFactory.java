/*
 * Contract for producing a FragmentBinder tied to the given ScreenViewModel.
 */
package app.ui.builders;

public interface BinderFactory {
    FragmentBinder createBinder(ScreenViewModel screenViewModel);
}
