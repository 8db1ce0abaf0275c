/*
 * Lays out a label on top, a text line under it, and an image pinned to the right edge, inside a
 * ConstraintLayout-style container with the base label and text views. Its state subclass adds an
 * image property bound to the inherited image state. The constructor sets fullWidth to true before
 * building any layout params, so every fullWidth branch here takes its true side. The label and
 * text then end at the image's left edge with a spacing margin, and the image is added.
 */
package app.ui.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import image.model.ImageSource;
import app.util.AppUtils;
import app.ui.components3.AppImageView;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelTextImageItemView extends LabelTextImageView {
    /**
     * Read only while the constructor builds layout params; changing it afterwards does not change
     * params that were already set.
     */
    public boolean fullWidth;

    /**
     * Adds imageProperty, which writes straight into the inherited imageState, so the image
     * changes when that state is next applied.
     */
    public static final class LabelTextImageState extends LabelTextImageView.LabelTextImageState {
        public final KMutableProperty0 imageProperty;

        public static final class ImageAccessor extends MutablePropertyReference0Impl {
            public ImageAccessor(Object target) {
                super(target, AppImageView.ImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageSource;", 0);
            }

            @Override
            public Object get() {
                return ((AppImageView.ImageViewState) receiver).image;
            }

            @Override
            public void set(Object value) {
                ((AppImageView.ImageViewState) receiver).image = (ImageSource) value;
            }
        }

        public LabelTextImageState() {
            this.imageProperty = new LabelTextImageItemView.LabelTextImageState.ImageAccessor(this.imageState);
        }
    }

    @Override
    public Object createState() {
        return new LabelTextImageItemView.LabelTextImageState();
    }

    public LabelTextImageItemView(Context context) {
        super(context);

        this.fullWidth = true;
        this.setId(R.id.labelTextImageMV);
        Spacing spacing = Spacing.x16;
        // The same x16 spacing is used for horizontal and vertical padding and, below, as the gap
        // between the text column and the image.
        this.applyHorizontalVertical(spacing, spacing);

        StatefulContainerComponent.addComponent$default(this, this.labelView, 0, getFullWidthLayoutParam(spacing), 2, null);
        // A width of 0 means match constraints, so the text stretches from the parent's left edge
        // (id 0 is the parent) to its right constraint.
        ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftToLeft = 0;
        // Placing the text under the label depends on the label's component id, so the label has
        // to be added before these params are used.
        textParams.topToBottom = this.labelView.getComponentId();
        textParams.topMargin = Spacing.x4.getValue();
        // With fullWidth true: rightToLeft is the image's id, rightToRight is UNSET and
        // rightMargin is the spacing value. With false, the text would instead run to the parent's
        // right edge with no margin.
        textParams.rightToLeft = this.fullWidth ? this.getImageView().getComponentId() : ConstraintLayout.LayoutParams.UNSET;
        textParams.rightToRight = this.fullWidth ? ConstraintLayout.LayoutParams.UNSET : 0;
        textParams.rightMargin = this.fullWidth ? spacing.getValue() : 0;
        StatefulContainerComponent.addComponent$default(this, this.textView, 0, textParams, 2, null);
        // The image is added last, yet earlier params can still refer to it, because they take its
        // id from getImageView before it is attached.
        if (this.fullWidth) {
            StatefulContainerComponent.addComponent$default(this, this.getImageView(), 0, getImageLayoutParam(), 2, null);
        }
    }

    /**
     * Builds the label's params: a match-constraints width from the parent's left edge, pinned to
     * the parent's top, with the same right-side rules as the text line.
     */
    private ViewGroup.LayoutParams getFullWidthLayoutParam(Spacing spacing) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = 0;
        params.topToTop = 0;
        params.rightToLeft = this.fullWidth ? this.getImageView().getComponentId() : ConstraintLayout.LayoutParams.UNSET;
        params.rightToRight = this.fullWidth ? ConstraintLayout.LayoutParams.UNSET : 0;
        params.rightMargin = this.fullWidth ? spacing.getValue() : 0;
        return params;
    }

    /**
     * The image has wrap-content width and a fixed height of 36 dp converted to pixels. It is
     * pinned to the parent's right edge and constrained to both the top and the bottom, which
     * centres it vertically.
     */
    private ViewGroup.LayoutParams getImageLayoutParam() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPxInt(36));
        params.rightToRight = 0;
        params.topToTop = 0;
        params.bottomToBottom = 0;
        return params;
    }

}
