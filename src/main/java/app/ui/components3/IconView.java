/*
 * Square icon view built on StatefulImageView. The constructor sizes the inner image view to a
 * given size and tags it. IconViewState carries the image under several alias fields, and
 * applyState copies the first non-null alias into imageData before the base class applies the
 * state. Callers bind through bindState and clear through reset, which drops the state before
 * clearing the shown image. IconSize supplies the fixed sizes other views use when placing an
 * icon.
 */
package app.ui.components3;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewGroup;

import app.imageview.StatefulImageView;
import app.ui.component.Spacing;
import image.model.ImageSource;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public class IconView extends StatefulImageView {

    /**
     * Icon state: the image can be written under any of four alias names, and each size-setting
     * method feeds the one size spec.
     */
    public static class IconViewState extends ImageState {
        /** The names some call sites write the image under; applyState moves it to imageData. */
        public ImageSource icon;
        public ImageSource image;
        public ImageSource imageSource;
        public ImageSource source;
        /** Whether the icon takes taps (the input box's trailing control); true by default. */
        public boolean enabled = true;

        // Other names the call sites use for the size spec.
        public final void setSpacing(Spacing spacing) {
            setSizeSpec(spacing);
        }

        public final void setSize(Spacing spacing) {
            setSizeSpec(spacing);
        }

        public final void setPadding(Spacing spacing) {
            setSizeSpec(spacing);
        }
    }

    @Override
    public void applyState(Object o) {
        if (o instanceof IconViewState) {
            IconViewState state = (IconViewState) o;
            // Only one alias is copied, in this order: icon, then image, imageSource, source. With
            // icon and source both set, imageData becomes icon. With all four null, imageData is
            // left as it was.
            if (state.icon != null) {
                state.imageData = state.icon;
            } else if (state.image != null) {
                state.imageData = state.image;
            } else if (state.imageSource != null) {
                state.imageData = state.imageSource;
            } else if (state.source != null) {
                state.imageData = state.source;
            }
        }
        // The base class runs after the copy, so it always sees the resolved imageData.
        super.applyState(o);
    }

    public void bindState(ImageState state) {
        updateState(state);
    }

    /** Drops the state and the shown image. */
    public void reset() {
        // The state is dropped before the image is cleared, so no state is left to show an image
        // again after the clear.
        resetState();
        clearImage();
    }

    public void resetIcon() {
        reset();
    }

    @Override
    public Object createState() {
        return new IconViewState();
    }

    /** The icon's view, under the name some call sites read it by. */
    public final View view;
    public final View iconView;

    public IconView(Context context, int size) {
        super(context);
        imageView.setId(R.id.iconAV);
        // The size argument (24 for MajorIconView, 20 for MinorIconView) is converted with
        // AppUtils.dpToPxInt and used as both width and height.
        sizePadding = AppUtils.dpToPxInt(size);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // If the image view already has layout params, they are resized in place, keeping their
        // type and margins; otherwise new MarginLayoutParams of the same square size are set.
        if (lp != null) {
            lp.height = sizePadding;
            lp.width = sizePadding;
        } else {
            imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(sizePadding, sizePadding));
        }
        AppUtils.setViewTagOf(this, "icon");
        this.view = getView();
        // view and iconView hold the same view, so callers may read either name.
        this.iconView = this.view;
    }

    /**
     * Fixed icon sizes, each reported by getSize: Major is 24, Minor is 20, and Custom is always
     * 24.
     */
    public static abstract class IconSize implements SizeProvider {

        public static final class MajorIconSize extends IconSize {
            public static final MajorIconSize INSTANCE = new MajorIconSize();

            public MajorIconSize(){}

            @Override
            public int getSize() {
                return 24;
            }

            @Override
            public String toString() {
                return "Major";
            }
        }

        public static final class MinorIconSize extends IconSize {
            public static final MinorIconSize INSTANCE = new MinorIconSize();

            public MinorIconSize(){}
            @Override
            public String toString() {
                return "Minor";
            }

            @Override
            public int getSize() {
                return 20;
            }
        }

        public static final class CustomIconSize extends IconSize {
            // The requested size is not used; a custom icon is always 24.
            public CustomIconSize(int size) {
            }
            @Override
            public int getSize() {
                return 24;
            }

            @Override
            public String toString() {
                return "Custom: 24";
            }
        }
    }


    /** The name some call sites use for createDefaultAnimator. */
    public final ViewPropertyAnimator getAnimator() {
        // Returns a new animator from createDefaultAnimator on each call.
        return createDefaultAnimator();
    }
}
