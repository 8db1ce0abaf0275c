/*
 * Defines the capsule label, a 20dp-tall LabelView whose colors come from the CapsuleStyle enum.
 * createState returns a CapsuleState that starts at PRIMARY. Callers change the colors through
 * setStyle, setType or the inherited setColors, and all three end in the same setColors call.
 * CapsuleType only re-exports the enum constants under a second name, and CapsuleSmallView reuses
 * CapsuleState for its smaller variant.
 */
package app.ui.widget;

import android.content.Context;

import app.counters.LabelView;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.util.AppUtils;
import com.rensavan.smartsari.R;

public final class CapsuleView extends LabelView {

    @Override
    public Object createState() {
        return new CapsuleState();
    }

    /**
     * Each style pairs a text color with a background color. All six return a null stroke color,
     * so no style hands LabelView a stroke value.
     */
    public enum CapsuleStyle implements LabelView.LabelColors {
        PRIMARY {
            @Override
            public int getTextColor() {
                return AppColors.white;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.primary;
            }

            @Override
            public Integer getStrokeColor() {
                return null;
            }
        },
        SECONDARY {
            @Override
            public int getTextColor() {
                return AppColors.neutralText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.neutral;
            }

            @Override
            public Integer getStrokeColor() {
                return null;
            }
        },
        INFORMATIONAL {
            @Override
            public int getTextColor() {
                return AppColors.informationalText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.informational;
            }

            @Override
            public Integer getStrokeColor() {
                return null;
            }
        },
        GOOD {
            @Override
            public int getTextColor() {
                return AppColors.goodText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.good;
            }

            @Override
            public Integer getStrokeColor() {
                return null;
            }
        },
        WARNING {
            @Override
            public int getTextColor() {
                return AppColors.warningText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.warning;
            }

            @Override
            public Integer getStrokeColor() {
                return null;
            }
        },
        BAD {
            @Override
            public int getTextColor() {
                return AppColors.badText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.bad;
            }

            @Override
            public Integer getStrokeColor() {
                return null;
            }
        }
    }

    /** The styles under the name some call sites use (CapsuleView.CapsuleType.SECONDARY). */
    public static final class CapsuleType {
        /**
         * These are the very same enum instances, so CapsuleType.GOOD == CapsuleStyle.GOOD holds
         * and either name can be passed to setStyle.
         */
        public static final CapsuleStyle PRIMARY = CapsuleStyle.PRIMARY;
        public static final CapsuleStyle SECONDARY = CapsuleStyle.SECONDARY;
        public static final CapsuleStyle INFORMATIONAL = CapsuleStyle.INFORMATIONAL;
        public static final CapsuleStyle GOOD = CapsuleStyle.GOOD;
        public static final CapsuleStyle WARNING = CapsuleStyle.WARNING;
        public static final CapsuleStyle BAD = CapsuleStyle.BAD;

        /**
         * Private, so only the static fields can be used from outside.
         */
        private CapsuleType() {
        }
    }

    public static final class CapsuleState extends LabelView.LabelState {
        public CapsuleState() {
            // Set in the constructor, so a state that no caller styles still renders as PRIMARY.
            setColors(CapsuleStyle.PRIMARY);
        }

        public final void setStyle(CapsuleStyle style) {
            setColors(style);
        }

        /** The name some call sites set the style by. */
        public final void setType(LabelView.LabelColors type) {
            // Accepts any LabelView.LabelColors, not only a CapsuleStyle, so it is looser than
            // setStyle.
            setColors(type);
        }
    }

    public CapsuleView(Context context) {
        super(context);

        setId(R.id.capsuleAV);
        AppUtils.setViewTagOf(this, "capsule");

        // Passes a 20dp height, the radius4 corner and caption12Medium; CapsuleSmallView passes
        // 16dp and caption10Medium instead.
        applyStyle(AppUtils.dpToPxInt(20), RadiusDimens.radius4, TextStyle.caption12Medium);
    }
}
