/*
 * Wraps the counters CountdownView with an app-specific state and two enums. createState returns a
 * CountdownState whose palette starts as TRANSPARENT. Callers may fill its alternate fields
 * countdownListener, background and countdown, and applyState copies each non-null one into
 * listener, palette and startTime before the base class renders. CountdownFormat supplies the
 * per-unit format strings, CountdownBackground supplies the colors, and release cancels the timer
 * when a row is unbound.
 */
package app.ui.widget;

import android.content.Context;

import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CountdownView extends app.counters.CountdownView {

    @Override
    public Object createState() {
        return new CountdownState();
    }

    /** Moves what callers set under CountdownState's other names into the fields the view reads. */
    @Override
    public void applyState(Object o) {
        // States of any other type pass straight to the base class unchanged.
        if (o instanceof CountdownState) {
            CountdownState state = (CountdownState) o;
            // Null alternates are skipped, so a value set directly on listener, palette or
            // startTime survives. When both an alternate and a base field are set, the alternate
            // wins.
            if (state.countdownListener != null) {
                state.listener = state.countdownListener;
            }
            if (state.background != null) {
                state.palette = state.background;
            }
            if (state.countdown != null) {
                state.startTime = state.countdown;
            }
        }
        // Must run after the copies, because the base class reads only the base fields.
        super.applyState(o);
    }

    /** Stops the running timer, as the unbind step of a recycled row. */
    public final void release() {
        // Delegates to the base cancelTimer and leaves the state object as it is.
        cancelTimer();
    }

    public static final class CountdownState extends app.counters.CountdownView.CountdownState {
        /** Other names call sites use for listener and palette. */
        public Function1<? super Long, Unit> countdownListener;
        public CountdownPalette background;
        /** The time the countdown runs to (startTime), under the name TransactionCountdownView sets it by. */
        public Long countdown;

        public CountdownState() {
            // Set here so a state that never gets a palette or background still has dark text and
            // a primary stroke.
            palette = CountdownBackground.TRANSPARENT;
        }
    }

    /**
     * HOUR_MINUTE_SECOND gives every unit the two-digit zero-padded pattern, so 5 formats as 05.
     * MINUTE_SECOND returns null for hours, and SECOND returns null for hours and minutes. All
     * three share the " : " separator.
     */
    public enum CountdownFormat implements app.counters.CountdownView.CountdownFormat {
        HOUR_MINUTE_SECOND {
            @Override
            public String getHoursFormat() {
                return "%02d";
            }

            @Override
            public String getMinutesFormat() {
                return "%02d";
            }

            @Override
            public String getSecondsFormat() {
                return "%02d";
            }

            @Override
            public String getSeparator() {
                return " : ";
            }
        },
        MINUTE_SECOND {
            @Override
            public String getHoursFormat() {
                return null;
            }

            @Override
            public String getMinutesFormat() {
                return "%02d";
            }

            @Override
            public String getSecondsFormat() {
                return "%02d";
            }

            @Override
            public String getSeparator() {
                return " : ";
            }
        },
        SECOND {
            @Override
            public String getHoursFormat() {
                return null;
            }

            @Override
            public String getMinutesFormat() {
                return null;
            }

            @Override
            public String getSecondsFormat() {
                return "%02d";
            }

            @Override
            public String getSeparator() {
                return " : ";
            }
        };

        @Override
        public String getFormat(int value) {
            // Every constant formats through the shared FormatHelper, passing itself and the
            // value.
            return app.counters.CountdownView.CountdownFormat.FormatHelper.formatWith(this, value);
        }
    }

    /**
     * TRANSPARENT and TRANSPARENT_INVERT return null background and border colors with a primary
     * stroke, and differ only in dark versus white text. BLOCK and BLOCK_INVERT fill a background,
     * add a primary border and use a white stroke.
     */
    public enum CountdownBackground implements CountdownPalette {
        TRANSPARENT {
            @Override
            public Integer getBackgroundColor() {
                return null;
            }

            @Override
            public int getTextColor() {
                return AppColors.darkText;
            }

            @Override
            public Integer getBorderColor() {
                return null;
            }

            @Override
            public int getStrokeColor() {
                return AppColors.primary;
            }
        },
        TRANSPARENT_INVERT {
            @Override
            public Integer getBackgroundColor() {
                return null;
            }

            @Override
            public int getTextColor() {
                return AppColors.white;
            }

            @Override
            public Integer getBorderColor() {
                return null;
            }

            @Override
            public int getStrokeColor() {
                return AppColors.primary;
            }
        },
        BLOCK {
            @Override
            public Integer getBackgroundColor() {
                return AppColors.blockBackground;
            }

            @Override
            public int getTextColor() {
                return AppColors.white;
            }

            @Override
            public Integer getBorderColor() {
                return AppColors.primary;
            }

            @Override
            public int getStrokeColor() {
                return AppColors.white;
            }
        },
        BLOCK_INVERT {
            @Override
            public Integer getBackgroundColor() {
                return AppColors.white;
            }

            @Override
            public int getTextColor() {
                return AppColors.darkText;
            }

            @Override
            public Integer getBorderColor() {
                return AppColors.primary;
            }

            @Override
            public int getStrokeColor() {
                return AppColors.white;
            }
        }
    }

    public CountdownView(Context context) {
        super(context);
    }
}
