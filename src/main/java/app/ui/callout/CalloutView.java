/*
 * Renders a bordered callout, a snackbar-style view whose state supplies an icon, a title,
 * optional action text and a colour scheme. createState gives a CalloutState preset with the info
 * icon, the body14 font and the LOW scheme. applyState then paints a rounded background with a 1dp
 * border from that scheme, and binds or hides each child view according to which texts are
 * present. The three CalloutStyle constants provide the colour sets.
 */
package app.ui.callout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.rensavan.smartsari.R;

import app.button.TextButton;
import app.core.IconResources;
import app.snackbar.ButtonBinder;
import app.snackbar.ContentSnackbar;
import app.snackbar.TextBinder;
import app.snackbar.ViewBinder;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.StateComponent;
import app.ui.components2.LinkButton;
import app.util.AppUtils;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;

public final class CalloutView extends ContentSnackbar {

    public CalloutView(Context context) {
        super(context);
        setId(R.id.calloutMV);
        // scale is the corner radius that applyState later gives to the background drawable.
        scale = RadiusDimens.radius4;
    }

    @Override
    public ContentBuilder createState() {
        return new CalloutState();
    }

    @Override
    public void applyState(ContentBuilder o) {
        ContentBuilder state = o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Only CalloutState carries a tag; for other ContentBuilder states this method leaves the
        // view's tag as it was.
        if (state instanceof CalloutState) {
            AppUtils.setViewTagOf(this, ((CalloutState) state).tag);
        }

        BaseComponent root = this.rootLayout;
        GradientDrawable drawable = new GradientDrawable();
        // The scheme's getIconColor is the fill and getActionColor the stroke, so for LOW the fill
        // is AppColors.lowBackground and the border AppColors.lowBorder.
        drawable.setColor(state.colors.getIconColor());
        drawable.setCornerRadius(this.scale);
        drawable.setStroke(AppUtils.dpToPxInt(1), state.colors.getActionColor());
        // A new drawable is built on every call, so reapplying a state replaces the previous
        // background rather than mutating it.
        root.setBackground2(drawable);

        String message = state.message;
        // With no message there is no action, so the button is removed from layout with GONE
        // rather than left as empty space.
        if (message == null || message.length() == 0) {
            this.buttonView.setVisibility2(View.GONE);
        } else {
            TextButton button = this.buttonView;
            button.setVisibility2(View.VISIBLE);
            button.bind(new TextBinder(state));
        }

        // The text list is hidden for every callout, whatever the state.
        textListView.setVisibility2(View.GONE);
        this.iconView.bind(new ButtonBinder(state));
        StateComponent richText = this.richTextView;
        CharSequence title = state.title;
        // The rich-text view is shown only when the title is non-empty; a null or "" title hides
        // it.
        richText.bindVisible(!(title == null || title.length() == 0), new ViewBinder(state));
    }

    public static final class CalloutState extends ContentBuilder {
        /**
         * Marks views built from this state; applyState copies it onto the view as its tag.
         */
        public String tag = "callout";

        public CalloutState() {
            IconResources resources = IconResources.instance;
            this.customIcon = new ImageSource(IconResources.infoIcon());
            this.setFont(TextStyle.body14);
            this.setColors(CalloutStyle.LOW);
        }
    }

    /**
     * Each constant answers every getter from its own fields, and applyState in this file reads
     * only getIconColor and getActionColor. getBackgroundColor returns the field named iconColor,
     * which for LOW equals the text colour AppColors.neutralText.
     */
    public enum CalloutStyle implements ContentSnackbar.ColorScheme {
        LOW(null) {
            private final int color = AppColors.lowBackground;
            private final int borderColor = AppColors.lowBorder;
            private final int iconColor = AppColors.neutralText;
            private final TextButton.TextColors buttonStyle = LinkButton.LinkButtonVariant.PRIMARY;
            private final int textColor = iconColor;

            @Override
            public int getTextColor() {
                return textColor;
            }

            @Override
            public int getBackgroundColor() {
                return iconColor;
            }

            @Override
            public int getIconColor() {
                return color;
            }

            @Override
            public int getActionColor() {
                return borderColor;
            }

            @Override
            public TextButton.TextColors getStyleHolder() {
                return buttonStyle;
            }
        },
        MEDIUM(null) {
            private final int color = AppColors.mediumBackground;
            private final int borderColor = AppColors.mediumBorder;
            // Here the field named iconColor reuses the border colour, so getBackgroundColor and
            // getActionColor both give AppColors.mediumBorder.
            private final int iconColor = borderColor;
            private final TextButton.TextColors buttonStyle = LinkButton.LinkButtonVariant.PRIMARY;
            private final int textColor = AppColors.neutralText;

            @Override
            public int getTextColor() {
                return textColor;
            }

            @Override
            public int getBackgroundColor() {
                return iconColor;
            }

            @Override
            public int getIconColor() {
                return color;
            }

            @Override
            public int getActionColor() {
                return borderColor;
            }

            @Override
            public TextButton.TextColors getStyleHolder() {
                return buttonStyle;
            }
        },
        HIGH(null) {
            private final int color = AppColors.highBackground;
            private final int borderColor = AppColors.highBorder;
            // For HIGH, getBackgroundColor gives AppColors.highIcon, a constant of its own rather
            // than the text or border colour.
            private final int iconColor = AppColors.highIcon;
            private final TextButton.TextColors buttonStyle = LinkButton.LinkButtonVariant.PRIMARY;
            private final int textColor = AppColors.neutralText;

            @Override
            public int getTextColor() {
                return textColor;
            }

            @Override
            public int getBackgroundColor() {
                return iconColor;
            }

            @Override
            public int getIconColor() {
                return color;
            }

            @Override
            public int getActionColor() {
                return borderColor;
            }

            @Override
            public TextButton.TextColors getStyleHolder() {
                return buttonStyle;
            }
        };

        /**
         * The marker argument is ignored; each constant passes null.
         */
        CalloutStyle(DefaultConstructorMarker marker) {}
    }
}
