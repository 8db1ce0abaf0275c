/*
 * Defines an abstract container view that holds one image widget and uses a TitlePanel, built
 * through the Creator function, as its container. Subclasses supply a Params subtype as state,
 * which carries a click listener, a gravity and a state object for the image widget. resetState2
 * resets the widget before dropping the held state.
 */
package app.imagebase;

import android.content.Context;
import android.view.View;

import app.cards.TitlePanel;
import app.image3.ImageOptions;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import android.view.Gravity;

/**
 * S is the state type, and TitlePanel is the container type handed to StatefulContainerComponent.
 */
abstract public class ImageBaseView<S extends ImageBaseView.Params> extends StatefulContainerComponent<S, TitlePanel> {
    public final AppImageView imageWidget;

    @Override
    public void resetState2() {
        // Resets the child image widget along with this view, then sets state to null so no
        // earlier Params stays attached.
        imageWidget.resetState2();
        state = null;
    }

    public ImageBaseView(Context context) {
        // Creator.INSTANCE is passed as a function from Context to TitlePanel, so the base class
        // builds the panel itself.
        super(context, ImageBaseView.Creator.INSTANCE);
        imageWidget = new AppImageView(context);
        // The widget is created just before this call, so it exists by the time the container
        // holds it.
        StatefulContainerComponent.addComponent$default(this, imageWidget, 0, null, 6, null);
    }

    public static final class Creator extends FunctionReferenceImpl implements Function1 {
        public static final Creator INSTANCE = new Creator();

        @Override
        public final Object invoke(Object value) {
            // The argument is cast to Context, so any other type throws ClassCastException.
            return new TitlePanel((Context) value);
        }

        public Creator() {
            // Arity 1 matches the single argument that invoke takes.
            super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }


    abstract public static class Params {
        /**
         * Holds one reference, for imageOptions, and is filled by the static block below.
         */
        public static final KProperty<Object>[] delegatedProperties;
        public Function1<? super View, Unit> clickListener;
        /**
         * Final, so each Params keeps the same ImageViewState for its whole life, and callers
         * change its fields rather than replace it.
         */
        public final AppImageView.ImageViewState imageOptions = new AppImageView.ImageViewState();
        /**
         * Gravity.START is the default until a subclass or caller sets another value.
         */
        public int gravity = Gravity.START;

        static {
            KProperty[] properties = new KProperty[1];
            properties[0] = new MutablePropertyReference1Impl(Params.class, "imageOptions",
                    "getImageOptions()Lcom/rensavan/android/lib/ui/util/BaseImageOptions;", 0);
            delegatedProperties = properties;
        }

        public Params() {
            // Property delegate bound to the view state's image options
            new ImageOptionsProperty(imageOptions);
        }

        /**
         * The receiver must be an AppImageView.ImageViewState, or get and set throw
         * ClassCastException.
         */
        public static final class ImageOptionsProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((AppImageView.ImageViewState) this.receiver).imageOptions;
            }

            @Override
            public void set(Object value) {
                ((AppImageView.ImageViewState) this.receiver).imageOptions = (ImageOptions) value;
            }

            public ImageOptionsProperty(Object receiver) {
                // The receiver given here is the object that get and set cast to ImageViewState.
                super(receiver, AppImageView.ImageViewState.class, "imageOptions", "getImageOptions()Lcom/rensavan/android/lib/ui/util/BaseImageOptions;", 0);
            }
        }
    }
}
