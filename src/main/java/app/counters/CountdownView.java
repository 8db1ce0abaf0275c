/*
 * Shows a countdown to CountdownState.startTime in a TickerView that animates digit changes.
 * applyState and window attachment both hand a ResetTimerAction to consumeState; that action shows
 * the remaining time and starts a TickTimer, while detaching or cancelTimer stops it. Each tick
 * goes through formatTime, which picks an hours, minutes and seconds layout from the
 * CountdownFormat. It also goes through updateColors, which switches to the palette's alternate
 * text colour and border background once the remaining time reaches endTime. The timer field is
 * shared by this class, ResetTimerAction and TickTimer.
 */
package app.counters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import app.theme.TextStyle;
import app.ui.component.StateComponent;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import a2.RouteBuilder;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.robinhood.ticker.TickerView;

import ui.text.TextAppearance;

import kotlin.Unit;
import com.robinhood.ticker.TickerView.ScrollingDirection;
import android.view.Gravity;
import android.graphics.Color;

/**
 * Countdown clock with specified duration and countdown behaviour
 */
public class CountdownView extends StateComponent {

  /**
   * Each unit getter returns a String.format pattern or null. formatTime reads which ones are null
   * to choose a part code, and getFormat builds the full pattern for code 1 (three values), 2 (two
   * values) or 3 (one value).
   */
  public interface CountdownFormat {
    String getFormat(int number);

    String getMinutesFormat();

    String getHoursFormat();

    String getSecondsFormat();

    String getSeparator();

    public final class FormatHelper {
      /**
       * A null unit pattern falls back to "%02d", because the instanceof checks reject null. Code
       * 1 joins the hours, minutes and seconds patterns with the separator, code 2 joins the hours
       * and seconds patterns, and any other code uses the seconds pattern alone. With
       * DefaultFormat, code 1 yields "%02d : %02d : %02d".
       */
      public static String formatWith(CountdownFormat countdownFormat, int number) {
        String saveSecondsFormat = countdownFormat.getSecondsFormat();
        String saveSecondsFormat2 = saveSecondsFormat instanceof String
            ? saveSecondsFormat
            : null;
        if (saveSecondsFormat2 == null) {
          saveSecondsFormat2 = "%02d";
        }
        String saveSecondsFormat3 = countdownFormat.getHoursFormat();
        String hoursFormat = saveSecondsFormat3 instanceof String
            ? saveSecondsFormat3
            : null;
        if (hoursFormat == null) {
          hoursFormat = "%02d";
        }
        String saveSecondsFormat4 = countdownFormat.getMinutesFormat();
        String saveSecondsFormat5 = saveSecondsFormat4 instanceof String
            ? saveSecondsFormat4
            : null;
        if (saveSecondsFormat5 == null) {
          saveSecondsFormat5 = "%02d";
        }
        if (number == 1) {
          saveSecondsFormat5 = hoursFormat + countdownFormat.getSeparator() + saveSecondsFormat5 + countdownFormat.getSeparator() + saveSecondsFormat2;
        } else if (number == 2) {
          saveSecondsFormat5 = GeneratedOutlineSupport.concat(hoursFormat, countdownFormat.getSeparator(), saveSecondsFormat2);
        } else {
          saveSecondsFormat5 = saveSecondsFormat2;
        }
        return saveSecondsFormat5;
      }
    }
  }

  /** Single-level of detail to display for the timer */
  public enum Precision {
    /**
     * Milliseconds per unit. ResetTimerAction uses SECOND as the TickTimer interval, and
     * updateColors uses it as the bucket size it compares in. MILLISECOND makes formatTime append
     * tenths of a second.
     */
    SECOND(1000),
    MILLISECOND(100);

    private final long value;

    private Precision(long value) {
      this.value = value;
    }

    public final long getMillis() {
      return value;
    }
  }

  /** Animation duration of the ticking digits */
  public enum RefreshRate {
    /**
     * applyState uses SECOND's 500 ms as the TickerView animation duration.
     */
    SECOND(500),
    MILLISECOND(50);

    private final long value;

    private RefreshRate(long value) {
      this.value = value;
    }

    public final long getMillis() {
      return value;
    }
  }

  public interface CountdownPalette {
    @ColorInt
    int getTextColor();
    @ColorInt
    int getStrokeColor();
    /**
     * The background and border colours may be null. A null background means no padding and no
     * background drawable. A null border means no background drawable once the alternate colours
     * apply.
     */
    Integer getBackgroundColor();
    Integer getBorderColor();
  }

  /** Default implementation for clients' overrides */
  public static final class DefaultCountdownPalette implements CountdownPalette {

    @Override
    public int getTextColor() {
      return Color.WHITE;
    }

    @Override
    public int getStrokeColor() {
      return Color.WHITE;
    }

    @Override
    public Integer getBackgroundColor() {
      return Integer.valueOf(Color.BLACK);
    }

    @Override
    public Integer getBorderColor() {
      return Integer.valueOf(Color.RED);
    }
  }

  /** Default implementation for client overrides */
  public static final class DefaultFormat implements CountdownFormat{

    @Override
    public String getMinutesFormat() {
      return "%02d";
    }

    @Override
    public String getHoursFormat() {
      return "%02d";
    }

    @Override
    public String getSecondsFormat() {
      return "%02d";
    }

    @Override
    public String getFormat(int number) {
      return CountdownFormat.FormatHelper.formatWith(this, number);
    }

    @Override
    public String getSeparator() {
      return " : ";
    }
  }

  /**
   * Configuration object for the countdown clock
   */
  public static class CountdownState {
    /** Time in millis the countdown runs to */
    public long startTime;

    /** Remaining time at or below which the alternate colours apply; none when null */
    public Long endTime;
    /** How to format the digits */
    public CountdownFormat format;
    /**
     * Configurable colours from DefaultCountdownPalette
     */
    public CountdownPalette palette;
    /** Predefined mode of operation; 2 shows the time without running a timer */
    public int mode;
    /**
     * Called with the remaining millis on each tick and on finish
     */
    public Function1<? super Long, Unit> listener;

    /**
     * startTime defaults to now, so a fresh state shows zero time remaining. Mode 1 runs a timer.
     */
    public CountdownState() {
      palette = new DefaultCountdownPalette();
      format = new DefaultFormat();
      mode = 1;
      startTime = System.currentTimeMillis();
    }
  }

  /**
   * Invalidate current timer
   */
  public void cancelTimer() {
    CountDownTimer countDownTimer = timer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    timer = null;
    // Unlike the detach listener, this also sets the component state to null.
    state = null;
  }

  /**
   * Pads the view when the palette has a background colour
   */
  public final void applyPadding(CountdownPalette palette) {
    if (palette.getBackgroundColor() != null) {
      // Adds 8dp of horizontal and 2dp of vertical padding so the digits don't touch the rounded
      // background's edge. Without a background the text sits flush.
      timerView.setPadding(AppUtils.dpToPxInt(8), AppUtils.dpToPxInt(2), AppUtils.dpToPxInt(8), AppUtils.dpToPxInt(2));
    } else {
      timerView.setPadding(0, 0, 0, 0);
    }
  }

  /** Displayed countdown view */
  public final TickerView timerView;

  /**
   * The running timer, or null. ResetTimerAction replaces it, and cancelTimer and the detach
   * listener clear it.
   */
  public CountDownTimer timer;

  /** Returns a simple text string to represent the time difference */
  public final String formatTime(long millis, CountdownView.Precision precision, CountdownFormat format) {
    Intrinsics.checkNotNullParameter(format, "format");
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    // minuteCount and secondCount are totals, while minutes, seconds and milliseconds are
    // remainders within the next larger unit. For 3725000 ms this gives hours 1, minuteCount 62,
    // secondCount 3725, minutes 2, seconds 5 and milliseconds 0.
    long hours = timeUnit.toHours(millis);
    long minuteCount = timeUnit.toMinutes(millis);
    long secondCount = timeUnit.toSeconds(millis);
    long milliCount = timeUnit.toMillis(millis);
    long minutes = minuteCount - TimeUnit.HOURS.toMinutes(hours);
    long seconds = secondCount - TimeUnit.MINUTES.toSeconds(minuteCount);
    long milliseconds = milliCount - TimeUnit.SECONDS.toMillis(secondCount);

    int format_interesting_part;

    // Code 1 when all three patterns exist, 2 when only the minutes pattern is null, and 3
    // otherwise.
    if (format.getMinutesFormat() != null && format.getHoursFormat() != null && format.getSecondsFormat() != null) {
      format_interesting_part = 1;
    } else if (format.getMinutesFormat() == null && format.getHoursFormat() != null && format.getSecondsFormat() != null) {
      format_interesting_part = 2;
    } else {
      format_interesting_part = 3;
    }

    // Without a full set of formats, the number of parts follows the remaining time
    switch (format_interesting_part) {
      case 1:
        break;
      case 2:
        if (hours > 0) {
          format_interesting_part = 1;
        }
        break;
      // Code 3 grows with the time left: 3725000 ms becomes 1, 125000 ms (2 min 5 s) becomes 2,
      // and 45000 ms stays 3.
      default:
        if (hours > 0) {
          format_interesting_part = 1;
        } else if (minuteCount > 0) {
          format_interesting_part = 2;
        }
        break;
    }

    String format_major_part;
    String msg2;

    // The argument count matches the pattern's placeholders. Code 2 passes total minutes and the
    // seconds remainder, so 125000 ms with "%02d : %02d" gives "02 : 05". Code 3 passes total
    // seconds, so 45000 ms gives "45". Code 1 for 3725000 ms gives "01 : 02 : 05".
    switch (format_interesting_part) {
      case 1:
        msg2 = format.getFormat(format_interesting_part);
        format_major_part = String.format(msg2, Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        break;
      case 2:
        msg2 = format.getFormat(format_interesting_part);
        format_major_part = String.format(msg2, Arrays.copyOf(new Object[]{Long.valueOf(minuteCount), Long.valueOf(seconds)}, 2));
        break;
      default:
        msg2 = format.getFormat(format_interesting_part);
        format_major_part = String.format(msg2, Arrays.copyOf(new Object[]{Long.valueOf(secondCount)}, 1));
    }

    Intrinsics.checkNotNullExpressionValue(format_major_part, "format(format, *args)");

    // Appends tenths of a second. With 1250 ms left, milliseconds is 250 and the suffix is ".2".
    if (precision == Precision.MILLISECOND) {
      msg2 = String.format(".%1d", Arrays.copyOf(new Object[]{Long.valueOf(milliseconds / 100)}, 1));
      Intrinsics.checkNotNullExpressionValue(msg2, "format(format, *args)");

      format_major_part = RouteBuilder.concat(format_major_part, msg2);
    }

    return format_major_part;
  }

  public CountdownView(Context context) {
    TickerView view = new TickerView(context);
    view.setGravity(Gravity.CENTER);
    view.setCharacterLists("0123456789");
    view.setPreferredScrollingDirection(ScrollingDirection.ANY);
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // On attach, the remaining time is recomputed from startTime through a ResetTimerAction and
    // the timer restarts. On detach, only the timer is cancelled and the state is kept.
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        consumeState(new ResetTimerAction(CountdownView.this));
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        timer = null;
      }
    });
    timerView = view;
  }

  @Override
  public Object createState() {
    return new CountdownState();
  }

  @Override
  public void applyState(Object o) {
    CountdownState state = (CountdownState) o;
    Intrinsics.checkNotNullParameter(state, "state");
    // Hands a ResetTimerAction to consumeState before restyling the view with the palette's normal
    // colours; updateColors may replace them on later ticks.
    consumeState(new ResetTimerAction(this));
    CountdownPalette seen1 = state.palette;
    applyPadding(seen1);
    TickerView timerView2 = timerView;
    // Sets the digit animation duration to 500 ms, which fits inside the 1000 ms tick interval.
    timerView2.setAnimationDuration(RefreshRate.SECOND.getMillis());
    timerView2.setTextColor(seen1.getTextColor());
    GradientDrawable lastColor = null;
    Integer backgroundColor = seen1.getBackgroundColor();
    if (backgroundColor != null) {
      lastColor = new GradientDrawable();
      lastColor.setColor(backgroundColor);
      lastColor.setCornerRadius((float) AppUtils.dpToPxInt(4));
    }
    // A null drawable removes any earlier background, including the border background set by
    // updateColors.
    timerView2.setBackground(lastColor);
  }

  public final void applyTextStyle(TextAppearance textAppearance) {
    TickerView timerView2 = timerView;
    Context context = timerView2.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getView().context");
    // textAppearance must be a TextStyle, or this cast throws ClassCastException.
    timerView2.setTextSize(TextAppearance.TextAppearanceHelper.resolveTextSize((TextStyle) textAppearance, context));
    TickerView view = timerView;
    Context context2 = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "getView().context");
    view.setTypeface(textAppearance.getTypeface(context2));
  }

  @Override
  public View getView() {
    return timerView;
  }

  /** Applies the alternate colours once the remaining time drops to the given threshold */
  public static final void updateColors(
      CountdownView view,
      CountdownPalette palette,
      long millisUntilFinished,
      CountdownView.Precision precision,
      Long time
  ) {
    GradientDrawable gradientDrawable;
    boolean ok = true;

    if (time == null) {
      ok = false;
    } else {
      // Compares the two times in whole precision units. With time 10000 and SECOND, 10999 ms
      // gives 10 > 10, which is false, so the colours apply; 11000 ms gives 11 > 10, so nothing
      // changes.
      if (millisUntilFinished / precision.getMillis() > time / precision.getMillis()) {
        ok = false;
      }

      if (ok) {
        // Padding still follows getBackgroundColor, not the border colour. The text takes the
        // stroke colour, and the border colour fills a background with 4dp corners.
        view.applyPadding(palette);
        TickerView timer = view.timerView;
        timer.setTextColor(palette.getStrokeColor());

        gradientDrawable = null;

        Integer borderColor = palette.getBorderColor();
        if (borderColor != null) {

          gradientDrawable = new GradientDrawable();
          gradientDrawable.setColor(borderColor);
          gradientDrawable.setCornerRadius((float) AppUtils.dpToPxInt(4));
        }

        timer.setBackground(gradientDrawable);
      }
    }
  }
}
