/*
 * Builds a FormGenerator from a view model and a function that returns the current RecyclerView,
 * which may be null.
 */
package app.form.generator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public interface FormGeneratorFactory {
    FormGenerator create(FormGeneratorViewModel formGeneratorViewModel, Function0<? extends RecyclerView> function0);
}
