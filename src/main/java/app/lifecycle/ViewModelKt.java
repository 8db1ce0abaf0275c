package app.lifecycle;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shrinker's merged holder of view-model and collection statics under the name the merged
 * dispatchers import: viewModelScope/scopeOf are androidx ViewModelKt.getViewModelScope, and
 * throwIndexOverflow is the Kotlin collections' index overflow.
 */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
