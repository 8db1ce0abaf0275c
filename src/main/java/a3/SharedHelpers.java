package a3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.image3.ImageHolderLoadDrawableCoroutineKt;
import app.image3.ImageLoaderDispatchers;
import app.image3.SimpleDrawableOptions;
import app.lazy.managed.ListenerRegistry;
import app.ui.component.BaseComponent;
import app.lazy.managed.ResettableLazy;

import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * The app's own static helpers that the shrinker merged into one holder (its library members are
 * called on their real classes).
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A lazy value that the registry resets together with its other entries. */
    public static <T> ResettableLazy<T> resettableLazy(ListenerRegistry registry, Function0<? extends T> initializer) {
        return new ResettableLazy<>(registry, initializer);
    }

    /**
     * Loads the image source into a drawable on the image loader's dispatcher and hands it to
     * onLoaded, as the image loader does for an image view.
     */
    public static void loadDrawable(ImageSource source, Context context, Function1<? super Drawable, Unit> onLoaded) {
        SimpleDrawableOptions options = new SimpleDrawableOptions();
        options.onSuccess = onLoaded;
        BuildersKt.launch(GlobalScope.INSTANCE, ImageLoaderDispatchers.INSTANCE.getLoaderDispatcher(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ImageHolderLoadDrawableCoroutineKt.imageHolderLoadDrawableCoroutine(
                        source, options, context, options.buildOptions(), continuation));
    }

    /** Orientation of a component whose root view is a LinearLayout (0 horizontal, 1 vertical). */
    public static void setOrientation(BaseComponent component, int orientation) {
        LinearLayoutExtensions.setOrientation(component, orientation);
    }

    /** Gravity of a component whose root view is a LinearLayout. */
    public static void setGravity(BaseComponent component, int gravity) {
        LinearLayoutExtensions.setGravity(component, gravity);
    }

    /**
     * The list's item adapter: the FastItemAdapter already set on the RecyclerView, or a new one
     * set on it now (sliders fill it with set / setNewList).
     */
    @SuppressWarnings("unchecked")
    public static com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> itemAdapter(androidx.recyclerview.widget.RecyclerView recyclerView) {
        androidx.recyclerview.widget.RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        if (current instanceof com.mikepenz.fastadapter.adapters.FastItemAdapter) {
            return (com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>>) current;
        }
        com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
