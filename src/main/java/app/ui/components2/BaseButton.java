/*
 * Builds the shared action button on top of ActionButtonView. The constructor gives the inherited
 * label an id and a tag. createState and createButtonState each return a fresh BaseButtonStyle
 * that starts as PRIMARY. applyState copies that style's alias fields into onClick and icons
 * before it hands the state to ActionButtonView. ButtonVariant supplies the colour sets, the
 * optional stroke and the corner radius that a style points at. Subclasses such as LargeButton and
 * SmallButton add height, spacing and typography in their own constructors.
 */
package app.ui.components2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.button.ActionButtonView;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.util.StyleState;
import app.util.AppUtils;
import app.util3.AppHelpers;

import com.rensavan.smartsari.R;

import image.model.CompoundDrawables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseButton extends ActionButtonView {
    public BaseButton(Context context) {
        super(context);

        // The id goes on the label, not on the button; LargeButton and SmallButton give the button
        // view its own id after this constructor returns.
        this.label.setId(R.id.buttonAV);
        // Tags the label through setViewTag, whereas LinkButton and SmallFab tag themselves
        // through setViewTagOf.
        AppUtils.setViewTag(label, "button");
    }

    @Override
    public Object createState() {
        // Each call returns a new style, so no two buttons share one state object; it starts with
        // the PRIMARY variant set in the BaseButtonStyle constructor.
        return new BaseButton.BaseButtonStyle();
    }

    /** The button's own text view (label), which callers give a minimum width. */
    public final View getInnerView() {
        return label;
    }

    /** Moves what callers set under BaseButtonStyle's other names into the fields the button reads. */
    @Override
    public void applyState(Object state) {
        // Any other state type skips the alias copy and goes to ActionButtonView as it is.
        if (state instanceof BaseButtonStyle) {
            BaseButtonStyle style = (BaseButtonStyle) state;
            // Only a non-null alias overwrites, and it then wins over a value set directly. With
            // onClick = a and onClickListener = b, onClick ends as b; with onClickListener null, a
            // stays. The alias is never cleared, so every later applyState copies it again.
            if (style.onClickListener != null) {
                style.onClick = style.onClickListener;
            }
            // Same rule for icons: a non-null compoundDrawables replaces whatever icons held.
            if (style.compoundDrawables != null) {
                style.icons = style.compoundDrawables;
            }
        }
        // Runs after the copy, so ActionButtonView's applyState sees the alias values already in
        // onClick and icons.
        super.applyState(state);
    }

    @Override
    public ActionButtonView.ButtonState createButtonState() {
        // Returns the same subclass as createState, so states built on either path carry the alias
        // fields.
        return new BaseButton.BaseButtonStyle();
    }

    public static class BaseButtonStyle extends ActionButtonView.ButtonState {
        /** The names some call sites write the click listener and the icons under. */
        public Function1<? super View, Unit> onClickListener;
        public CompoundDrawables compoundDrawables;

        public BaseButtonStyle() {
            // A style that never has a variant set renders as PRIMARY.
            setStyle(ButtonVariant.PRIMARY);
        }

        // Other names the call sites use for setStyle.
        public final void setVariant(ButtonVariant variant) {
            setStyle(variant);
        }

        public final void variant(ButtonVariant variant) {
            setStyle(variant);
        }
    }

    /**
     * Each constant builds its StyleState fields once, when the enum is first used, and every
     * button with that variant shares them. Only OUTLINE and OUTLINE_WHITE return a stroke; the
     * rest return null, so renderers must accept a null stroke. Every variant uses radius4.
     */
    public enum ButtonVariant implements ActionButtonView.ButtonStyle {
        /**
         * In all seven variants getNormalColors returns the background set and getPressedColors
         * returns the text colour set. Each set holds three colours, which here are named DEFAULT,
         * PRESSED and DISABLED in that order.
         */
        PRIMARY {
            private final StyleState background = new StyleState(
                    AppColors.INTERACTION_PRIMARY_1_DEFAULT,
                    AppColors.INTERACTION_PRIMARY_1_PRESSED,
                    AppColors.INTERACTION_PRIMARY_1_DISABLED
            );

            // Text keeps the full colour first, then the same colour passed to argbWithAlpha with
            // 0.4f and with 0.6f; every variant except PRIME follows this 0.4/0.6 pattern.
            private final StyleState textColor = new StyleState(
                    AppColors.TEXT_INSTAN_WHITE,
                    AppHelpers.argbWithAlpha(AppColors.TEXT_INSTAN_WHITE, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.TEXT_INSTAN_WHITE, 0.6f)
            );

            // The indicator colour equals the first text colour in every variant except PRIME, so
            // changing one of those text colours leaves the indicator on the old colour unless it
            // is changed here as well.
            @Override
            public int getIndicatorColor() {
                return AppColors.TEXT_INSTAN_WHITE;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return null;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        },
        SECONDARY {
            // The first two background entries are the same colour, so only the third entry
            // differs from the default.
            private final StyleState background = new StyleState(
                    AppColors.BACKGROUND_NEUTRAL_WHITE,
                    AppColors.BACKGROUND_NEUTRAL_WHITE,
                    AppColors.INTERACTION_SECONDARY_PRESSED
            );

            private final StyleState textColor = new StyleState(
                    AppColors.TEXT_HIGH_EMPHASIS,
                    AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.6f)
            );

            @Override
            public int getIndicatorColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return null;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        },

        OUTLINE {
            // Uses the white text colour for the first two background entries and
            // BACKGROUND_NEUTRAL_WHITE for the third.
            private final StyleState background = new StyleState(
                    AppColors.TEXT_INSTAN_WHITE,
                    AppColors.TEXT_INSTAN_WHITE,
                    AppColors.BACKGROUND_NEUTRAL_WHITE
            );

            private final StyleState textColor = new StyleState(
                    AppColors.TEXT_HIGH_EMPHASIS,
                    AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.6f)
            );

            // One colour fills all three entries, so the border does not change with state.
            private final StyleState buttonBorder = new StyleState(
                    AppColors.BACKGROUND_NEUTRAL_PRESSED,
                    AppColors.BACKGROUND_NEUTRAL_PRESSED,
                    AppColors.BACKGROUND_NEUTRAL_PRESSED
            );

            @Override
            public int getIndicatorColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return buttonBorder;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        },

        OUTLINE_WHITE {
            // Transparent in every entry, so nothing fills behind the border and text.
            private final StyleState background = new StyleState(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT
            );

            private final StyleState textColor = new StyleState(
                    AppColors.TEXT_INSTAN_WHITE,
                    AppHelpers.argbWithAlpha(AppColors.TEXT_INSTAN_WHITE, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.TEXT_INSTAN_WHITE, 0.6f)
            );

            // The border starts white and uses BACKGROUND_NEUTRAL_DISABLED for its second and
            // third entries.
            private final StyleState buttonBorder = new StyleState(
                    AppColors.TEXT_INSTAN_WHITE,
                    AppColors.BACKGROUND_NEUTRAL_DISABLED,
                    AppColors.BACKGROUND_NEUTRAL_DISABLED
            );

            @Override
            public int getIndicatorColor() {
                return AppColors.TEXT_INSTAN_WHITE;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return buttonBorder;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        },

        PRIME {
            private final StyleState background = new StyleState(
                    AppColors.BACKGROUND_STATIC_PRIME_DEFAULT,
                    AppColors.BACKGROUND_STATIC_PRIME_PRESSED,
                    AppColors.BACKGROUND_STATIC_PRIME_DISABLED
            );

            // The only variant whose third text entry uses 0.8f instead of 0.6f.
            private final StyleState textColor = new StyleState(
                    AppColors.TEXT_HIGH_EMPHASIS,
                    AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.8f)
            );

            // Computed once with the constant; PRIME is the only variant whose indicator is a
            // derived colour rather than a plain AppColors value.
            private final int loadingColor = AppHelpers.argbWithAlpha(AppColors.SUPPORT_YELLOW, 0.8f);

            @Override
            public int getIndicatorColor() {
                return loadingColor;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return null;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        },
        NAKED {
            // Transparent for the first two entries, with BACKGROUND_NEUTRAL_WHITE only in the
            // third.
            private final StyleState background = new StyleState(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    AppColors.BACKGROUND_NEUTRAL_WHITE
            );

            private final StyleState textColor = new StyleState(
                    AppColors.SUPPORT_BLUE_LIGHT,
                    AppHelpers.argbWithAlpha(AppColors.SUPPORT_BLUE_LIGHT, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.SUPPORT_BLUE_LIGHT, 0.6f)
            );

            @Override
            public int getIndicatorColor() {
                return AppColors.SUPPORT_BLUE_LIGHT;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return null;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        },
        NAKED_INVERSE {
            // All three entries are transparent, like OUTLINE_WHITE's background, but this variant
            // has no stroke.
            private final StyleState background = new StyleState(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT
            );

            private final StyleState textColor = new StyleState(
                    AppColors.SUPPORT_BLUE_DEFAULT,
                    AppHelpers.argbWithAlpha(AppColors.SUPPORT_BLUE_DEFAULT, 0.4f),
                    AppHelpers.argbWithAlpha(AppColors.SUPPORT_BLUE_DEFAULT, 0.6f)
            );

            @Override
            public int getIndicatorColor() {
                return AppColors.SUPPORT_BLUE_DEFAULT;
            }

            @Override
            public StyleState getNormalColors() {
                return background;
            }

            @Override
            public StyleState getPressedColors() {
                return textColor;
            }

            @Override
            public StyleState getStrokeColors() {
                return null;
            }

            @Override
            public float getCornerRadius() {
                return RadiusDimens.radius4;
            }
        };
    }

}
