/*
 * A CountDownTimer that, on each tick, writes the formatted remaining time into the ticker. It
 * then lets updateColors switch to the alternate colours once the time reaches state.endTime, and
 * reports the remaining milliseconds to state.listener if one is set. onFinish does the same with
 * zero, using second precision throughout.
 */
package app.counters;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;

import com.robinhood.ticker.TickerView;

import kotlin.Unit;

/** Default implementation of timer countdown behaviour */
public final class TickTimer extends CountDownTimer {
  public final TickerView view;
  public final CountdownView owner;
  public final CountdownView.CountdownState state;

  @Override
  public void onFinish() {
    // onFinish receives no time value, so zero is formatted, coloured and reported directly.
    view.setText(owner.formatTime(0L, CountdownView.Precision.SECOND, state.format));
    CountdownView.updateColors(owner, state.palette, 0L, CountdownView.Precision.SECOND, state.endTime);
    Function1<? super Long, Unit> saveCount = state.listener;
    if (saveCount != null) {
      saveCount.invoke(0L);
    }
  }

  @Override
  public void onTick(long remainingTimeInMillis) {
    view.setText(owner.formatTime(remainingTimeInMillis, CountdownView.Precision.SECOND, state.format));
    // Passes state.endTime on every tick, so the alternate colours appear on the first tick at or
    // below the threshold.
    CountdownView.updateColors(owner, state.palette, remainingTimeInMillis, CountdownView.Precision.SECOND, state.endTime);
    Function1<? super Long, Unit> saveCount = state.listener;
    if (saveCount != null) {
      saveCount.invoke(remainingTimeInMillis);
    }
  }

  public TickTimer(
      long millisInFuture,
      TickerView view,
      CountdownView owner,
      CountdownView.CountdownState state,
      long countDownInterval
  ) {
    super(millisInFuture, countDownInterval);
    this.view = view;
    this.owner = owner;
    this.state = state;
  }
}
