/*
 * Builds and binds one row of a text list. The constructor creates the main text view and a marker
 * column: a 20dp-wide relative layout that stacks a number label, a 6dp bullet icon and an
 * invisible nested label. It then places the column and the text side by side in a horizontal
 * root. bindState reads a State: listStyle 1 shows the number label and hides the bullet, and any
 * other value does the reverse. On each call it also refreshes the spacing, the nested label and
 * the main text through the small binder functions. TextList is a value type holding the fields
 * for one row, with field-by-field equality.
 */
package app.textlist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.u0_2;
import androidx.fragment.app.m_2;

import app.drawable.RouteBuilder;
import app.enums.IntEnums;
import app.imageview.ImageViewHolder;
import app.imageview.StaticImageView;
import app.imageview.StatefulTextView;
import app.ui.card.PaddedLinearView;
import app.ui.card.PaddedRelativeView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.util.RelativeLayoutHelper;
import app.ui.control.UnderlineTextView;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.text.TextAppearance;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.graphics.Color;

/**
 * One list row: a 20dp marker column holding a number or a bullet, followed by the item text. The
 * root is a PaddedLinearView.
 */
public class TextListRowView extends StatefulContainerComponent {

    /**
     * Main item text, added to the root after the marker column so it follows it along the row.
     * TextBinder fills it.
     */
    public final StatefulTextView textView;
    /**
     * Set to INVISIBLE, not GONE, so it still takes layout space. Because it is pinned to the
     * column's top-start and has a 20dp minimum height, the marker column stays at least that tall
     * even when the number label is gone.
     */
    public final StatefulTextView nestedTextView;
    /**
     * Number label, visible only when listStyle is 1 and filled by NumberingBinder.
     */
    public final StatefulTextView titleView;

    /**
     * Bullet dot, visible for any listStyle other than 1.
     */
    public final StaticImageView iconView;
    /**
     * A single drawable shared by every bind: BulletBinder recolors it with state.color each time
     * instead of creating a new one.
     */
    public final GradientDrawable backgroundDrawable = RouteBuilder.gradient(1);

    public TextListRowView(Context context) {
        super(context, (Function1<Context, PaddedLinearView>) PaddedLinearView::new);

        // labelSize is both the marker column width and the minimum text height; the bullet is a
        // bulletSize square.
        int labelSize = AppUtils.dpToPxInt(20);
        int bulletSize = AppUtils.dpToPxInt(6);

        StatefulTextView textView2 = createTextView(context);
        textView2.setId(R.id.richTextAV);
        UnderlineTextView innerTextView2 = textView2.getTextView();
        // The minimum height is set only when it differs, so a matching value is left untouched.
        if (innerTextView2.getMinimumHeight() != labelSize) {
            innerTextView2.setMinimumHeight(labelSize);
            innerTextView2.setMinHeight(labelSize);
        }
        textView = textView2;

        StatefulTextView textView3 = createTextView(context);
        textView3.setId(R.id.richTextAV);
        UnderlineTextView innerTextView3 = textView3.getTextView();
        if (innerTextView3.getMinimumHeight() != labelSize) {
            innerTextView3.setMinimumHeight(labelSize);
            innerTextView3.setMinHeight(labelSize);
        }
        textView3.setVisibility2(View.INVISIBLE);
        nestedTextView = textView3;

        StatefulTextView textView4 = createTextView(context);
        textView4.setId(R.id.richTextAV);
        titleView = textView4;

        StaticImageView iconView2 = createIconView(context);
        iconView2.setId(R.id.staticImageAV);
        iconView = iconView2;

        // Marker column, fixed at 20dp wide and as tall as its content.
        PaddedRelativeView relativeLayout = new PaddedRelativeView(context);
        relativeLayout.setSize(labelSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With Kotlin default mask 11 (bits 0, 1 and 3), only the third spacing argument, x4, is
        // applied and the others keep their defaults.
        BaseComponent.setSpacing$default(relativeLayout, null, null, Spacing.x4, null, 11, null);

        // Mask 2 leaves the second argument, the 0, at its default, so only the child and its
        // layout params take effect; the number label spans the full column width.
        ContainerComponent.addComponent$default(relativeLayout, titleView, 0, new RelativeLayout.LayoutParams(labelSize, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);

        ContainerComponent.addComponent$default(relativeLayout, iconView, 0, new RelativeLayout.LayoutParams(bulletSize, bulletSize), 2, null);

        // Added last, so the nested label draws above the number label and the bullet where they
        // overlap.
        ContainerComponent.addComponent$default(relativeLayout, nestedTextView, 0, new RelativeLayout.LayoutParams(labelSize, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);

        final class LayoutRulesBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                RelativeLayoutHelper layoutRules = (RelativeLayoutHelper) o;
                Intrinsics.checkNotNullParameter(layoutRules, "$this$layoutRules");
                // The number and the bullet are centered vertically in the column, while the
                // nested label stays anchored at the top-start corner.
                layoutRules.centerVertical(TextListRowView.this.titleView);
                layoutRules.centerVertical(TextListRowView.this.iconView);
                layoutRules.alignParentStart(TextListRowView.this.nestedTextView);
                layoutRules.alignParentTop(TextListRowView.this.nestedTextView);
                return Unit.INSTANCE;
            }

            public LayoutRulesBinder() {
                super(1);
            }
        }
        relativeLayout.configure(new LayoutRulesBinder());

        ((PaddedLinearView) getRoot()).view.setOrientation(LinearLayout.HORIZONTAL);
        ((PaddedLinearView) getRoot()).view.setGravity(Gravity.START);

        // Children enter the horizontal, start-gravity root in this order: marker column, then
        // text. Mask 6 leaves the index and layout-params arguments at their defaults.
        StatefulContainerComponent.addComponent$default(this, relativeLayout, 0, null, 6, null);

        StatefulContainerComponent.addComponent$default(this, textView, 0, null, 6, null);
    }

    /**
     * Factory for each of the three text views. It is called from the constructor, so an override
     * runs before the subclass's own field initializers.
     */
    public StatefulTextView createTextView(Context context) {
        return new StatefulTextView(context);
    }

    /**
     * Fresh State with defaults: numbered style, number 1, black text and no bottom spacing.
     */
    public State createState() {
        return new State();
    }

    /** The root component (the PaddedLinearView row). */
    public ContainerComponent getRoot() {
        // The constructor casts this to PaddedLinearView, matching the PaddedLinearView::new
        // factory it hands to the superclass.
        return container;
    }

    /**
     * Factory for the bullet view, also called during construction.
     */
    public StaticImageView createIconView(Context context) {
        return new StaticImageView(context);
    }

    /**
     * Untyped entry point that returns the same State as createState.
     */
    public Object newState() {
        return createState();
    }

    @Override
    public void applyState(Object o) {
        // Any object other than a State throws ClassCastException here.
        bindState((State) o);
    }

    public void bindState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Mask 6 (bits 1 and 2) keeps only the first and fourth spacing arguments. A nested row
        // gets x24 in the first instead of x0, and spaceBottom goes into the fourth.
        BaseComponent.setSpacing$default(this, state.nested ? Spacing.x24 : Spacing.x0, null, null, state.spaceBottom, 6, null);

        // listStyle 1 means numbered, and every other value falls through to the bullet branch.
        // GONE takes the unused marker out of layout entirely.
        if (state.listStyle == 1) {
            StatefulTextView statefulTextView = this.titleView;
            statefulTextView.setVisibility2(View.VISIBLE);
            statefulTextView.patchState(new NumberingBinder(state));

            StaticImageView staticImageView = this.iconView;
            staticImageView.setVisibility2(View.GONE);

        } else {
            StatefulTextView statefulTextView = this.titleView;
            statefulTextView.setVisibility2(View.GONE);

            StaticImageView staticImageView = this.iconView;
            staticImageView.setVisibility2(View.VISIBLE);

            final class BulletBinder extends Lambda implements Function1 {
                public final State state;

                @Override
                public Object invoke(Object o) {
                    ImageViewHolder.ImageState bind = (ImageViewHolder.ImageState) o;
                    Intrinsics.checkNotNullParameter(bind, "$this$bind");
                    // Reuses the row's single drawable, so its color is whatever the latest bind
                    // set.
                    GradientDrawable drawable = TextListRowView.this.backgroundDrawable;
                    drawable.setColor(this.state.color);
                    bind.request = new ImageSource(drawable);
                    return Unit.INSTANCE;
                }

                public BulletBinder(State state) {
                    super(1);
                    this.state = state;
                }
            }
            staticImageView.patchState(new BulletBinder(state));
        }

        // These two binders run on every bind, whatever the list style.
        this.nestedTextView.patchState(new ItemLabelBinder(state));

        this.textView.patchState(new TextBinder(state));
    }

    /**
     * Mutable bind input; the defaults describe a first numbered item in black with the default
     * typeface.
     */
    public static class State {
        public CharSequence text;
        public boolean nested;
        public TextAppearance style = new StatefulTextView.DefaultTypefaceProvider();

        // Opaque black.
        public int color = Color.BLACK;
        public int numbering = 1;
        public int listStyle = 1;
        public Spacing spaceBottom = Spacing.x0;
    }

    /**
     * Describes one row. Every field is final except spaceBottom, and equals, hashCode and
     * toString cover all six fields.
     */
    public static final class TextList {

        public final String id;
        public final int order;
        public final int listStyle;
        public final boolean nested;
        public final CharSequence text;
        public Spacing spaceBottom;

        public TextList(String id, int order, int listStyle, boolean nested, CharSequence text, Spacing spaceBottom, int mask) {
            // Bit 32 of the mask means spaceBottom was left at its default.
            if ((mask & 32) != 0) {
                spaceBottom = Spacing.x0;
            }

            // The null checks run after the default is filled in, so a null spaceBottom passes
            // when bit 32 is set but throws otherwise.
            Intrinsics.checkNotNullParameter(id, "id");
            m_2.l(listStyle, "listStyle");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(spaceBottom, "spaceBottom");
            this.id = id;
            this.order = order;
            this.listStyle = listStyle;
            this.nested = nested;
            this.text = text;
            this.spaceBottom = spaceBottom;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TextList)) {
                return false;
            }
            TextList other = (TextList) o;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            if (order != other.order) {
                return false;
            }
            if (listStyle != other.listStyle) {
                return false;
            }
            if (nested != other.nested) {
                return false;
            }
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            // spaceBottom is compared with ==, by identity, unlike id and text.
            return spaceBottom == other.spaceBottom;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order: each step adds the next field's hash to the
            // running total and multiplies by 31, and nested contributes 1 for true and 0 for
            // false.
            int result = (id.hashCode() * 31 + order) * 31;
            result = (IntEnums.hash(listStyle) + result) * 31;
            result = (result + (nested ? 1 : 0)) * 31;
            result = (text.hashCode() + result) * 31;
            return spaceBottom.hashCode() + result;
        }

        @Override
        public String toString() {
            return "TextList(id=" + id + ", order=" + order + ", listStyle=" + u0_2.q(listStyle) + ", isNested=" + nested
                    + ", text=" + text + ", spaceBottom=" + spaceBottom + ")";
        }
    }
}
