/*
 * Builds a text-only link button on TextButton. createState returns a LinkButtonStyle preset to
 * body14Bold, the PRIMARY colours and the minor icon size, and its alias setters forward to
 * setColors and setSpacing. applyState copies onClickListener into onClick and reapplies
 * typographyToken before TextButton applies the state. LinkButtonVariant supplies default, pressed
 * and disabled text colours and an underline flag.
 */
package app.ui.components2;

import android.content.Context;
import android.view.View;

import app.button.TextButton;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.components3.IconView.IconSize;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.text.TextAppearance;

import com.rensavan.smartsari.R;

public final class LinkButton extends TextButton {
    @Override
    public Object createState() {
        // A new style on each call, so link buttons never share a state object.
        return new LinkButton.LinkButtonStyle();
    }

    /** Moves what callers set under LinkButtonStyle's other names into the fields TextButton reads. */
    @Override
    public void applyState(Object state) {
        // States of any other type reach TextButton untouched.
        if (state instanceof LinkButtonStyle) {
            LinkButtonStyle style = (LinkButtonStyle) state;
            // A non-null onClickListener replaces onClick and stays set, so each applyState copies
            // it again.
            if (style.onClickListener != null) {
                style.onClick = style.onClickListener;
            }
            if (style.typographyToken != null) {
                // Reapplied here so the token wins over a later text style. After
                // setTypographyToken(a) and then setTextStyle(b), b is set, but this line sets a
                // again before super.applyState runs.
                style.setSpacing(style.typographyToken);
            }
        }
        super.applyState(state);
    }

    public LinkButton(Context context) {
        super(context);
        // The id and tag go on the link button itself, unlike BaseButton, which sets them on its
        // label.
        setId(R.id.buttonLinkAV);
        AppUtils.setViewTagOf(this, "buttonLink");
    }

    public static final class LinkButtonStyle extends TextButton.State {
        /** The names some call sites write the click listener and the text style under. */
        public Function1<? super View, Unit> onClickListener;
        public TextAppearance typographyToken;

        public LinkButtonStyle() {
            // The defaults are body14Bold through setSpacing, PRIMARY through setColors, and the
            // style field set to IconSize.MinorIconSize.INSTANCE.
            this.setSpacing(TextStyle.body14Bold);
            this.setColors(LinkButton.LinkButtonVariant.PRIMARY);
            this.style = IconSize.MinorIconSize.INSTANCE;
        }

        // Other names the call sites use for the colours and the text style.
        public final void setVariant(LinkButtonVariant variant) {
            setColors(variant);
        }

        /**
         * setTextStyle and setStyle do the same thing and leave typographyToken as it was, so a
         * token set earlier still overrides them in applyState.
         */
        public final void setTextStyle(TextStyle textStyle) {
            setSpacing(textStyle);
        }

        public final void setStyle(TextStyle textStyle) {
            setSpacing(textStyle);
        }

        public final void setTypographyToken(TextAppearance token) {
            // Storing the token lets applyState reapply it; passing null clears it, which stops
            // that reapplying.
            this.typographyToken = token;
            setSpacing(token);
        }
    }

    /**
     * Only SECONDARY and WHITE are underlined; the other three rely on colour alone.
     */
    public enum LinkButtonVariant implements TextButton.TextColors {
        /**
         * Darkens to SUPPORT_BLUE_DARK when pressed and uses SUPPORT_BLUE_DEFAULT when disabled.
         */
        PRIMARY {
            @Override
            public int getDefaultColor() {
                return AppColors.SUPPORT_BLUE_LIGHT;
            }

            @Override
            public int getPressedColor() {
                return AppColors.SUPPORT_BLUE_DARK;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.SUPPORT_BLUE_DEFAULT;
            }

            @Override
            public boolean isUnderlined() {
                return false;
            }
        },
        /**
         * The default and pressed colours are the same, so pressing shows no colour change; WHITE
         * does the same.
         */
        SECONDARY {
            @Override
            public int getDefaultColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public int getPressedColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.TEXT_DISABLED;
            }

            @Override
            public boolean isUnderlined() {
                return true;
            }
        },
        NEUTRAL {
            @Override
            public int getDefaultColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public int getPressedColor() {
                return AppColors.TEXT_DISABLED_INVERSE;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.TEXT_DISABLED;
            }

            @Override
            public boolean isUnderlined() {
                return false;
            }
        },
        /**
         * BLUE's pressed colour, SUPPORT_BLUE_LIGHT, is PRIMARY's default colour.
         */
        BLUE {
            @Override
            public int getDefaultColor() {
                return AppColors.SUPPORT_BLUE;
            }

            @Override
            public int getPressedColor() {
                return AppColors.SUPPORT_BLUE_LIGHT;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.SUPPORT_BLUE_DEFAULT;
            }

            @Override
            public boolean isUnderlined() {
                return false;
            }
        },
        WHITE {
            @Override
            public int getDefaultColor() {
                return AppColors.TEXT_INSTAN_WHITE;
            }

            @Override
            public int getPressedColor() {
                return AppColors.TEXT_INSTAN_WHITE;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.TEXT_DISABLED;
            }

            @Override
            public boolean isUnderlined() {
                return true;
            }
        };
    }
}
