/*
 * Shows one RichTextView filling a TitlePanel root and configures it from a RichTextIconState. The
 * state carries the text (inherited from TextState or copied from title), padding, leading and
 * trailing icons with their tints, and a click listener. applyState sets the padding and icons on
 * the inner text view, turns off long-click and applies the text state. It then wires the click
 * listener and makes the block focusable only when a listener is present.
 */
package app.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.component.ComponentViewUtils;
import app.imageview.StatefulImageView;
import app.imageview.StatefulTextView;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.RichTextView;
import app.ui.util.TextViewUtilsKt;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.Unit;
import app.cards.TitlePanel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.ViewGroup;

public final class RichTextIconBlock extends StatefulContainerComponent {
    public final RichTextView richTextIcon;

    public static final class RichTextIconState extends StatefulTextView.TextState {
        public ImageSource leadingIconTint;
        /** The name some call sites write the text under; applyState moves it to text. */
        public CharSequence title;
        public StatefulImageView.SizeProvider leadingIcon;
        public Function1<? super View, Unit> onClickListener;
        /**
         * Defaults to Spacing.x0, so a fresh state applies zero padding to the RichTextView.
         */
        public Spacing padding = Spacing.x0;
        public ImageSource trailingIconTint;
        /**
         * The chained assignment sets both icons to MajorIconSize, overriding leadingIcon's
         * earlier null; both tints stay null unless set.
         */
        public StatefulImageView.SizeProvider trailingIcon = leadingIcon = IconView.IconSize.MajorIconSize.INSTANCE;
    }

    public RichTextIconBlock(Context context) {
        super(context, RootViewFactory.INSTANCE);
        this.richTextIcon = new RichTextView(context);
        setId(R.id.richTextIconBlockMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x0);
        // MATCH_PARENT on both axes makes the RichTextView fill the root; mask 2 leaves the 0
        // unset, so addComponent's default applies.
        StatefulContainerComponent.addComponent$default(this, this.richTextIcon, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), 2, null);
    }

    @Override
    public Object createState() {
        return new RichTextIconState();
    }

    @Override
    public void applyState(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "state");
        RichTextIconState richTextIconState = (RichTextIconState) obj;
        // A non-null title overwrites text on the passed state object itself, so the copy persists
        // after this call; when title is null, text is used as it stands.
        if (richTextIconState.title != null) {
            richTextIconState.text = richTextIconState.title;
        }
        this.richTextIcon.applyPadding(richTextIconState.padding);
        TextViewUtilsKt.setLeftIcon(this.richTextIcon.getTextView(), richTextIconState.leadingIcon, richTextIconState.leadingIconTint);
        TextViewUtilsKt.setRightIcon(this.richTextIcon.getTextView(), richTextIconState.trailingIcon, richTextIconState.trailingIconTint);
        // Long-click is removed on every apply, whatever an earlier state left on the view.
        this.richTextIcon.getView().setOnLongClickListener(null);
        this.richTextIcon.getTextView().setLongClickable(false);
        this.richTextIcon.setTextState(richTextIconState);
        setOnClick(richTextIconState.onClickListener);
        // Focusable exactly when onClickListener is non-null; a state without a listener leaves
        // the block unfocusable.
        ComponentViewUtils.setComponentFocusable(this, richTextIconState.onClickListener != null);
    }

    /**
     * Root view factory: invoke casts its argument to Context and builds the TitlePanel that holds
     * the block.
     */
    public static final class RootViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final RootViewFactory INSTANCE = new RootViewFactory();

        public RootViewFactory() {
            super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return new TitlePanel((Context) obj);
        }
    }
}
