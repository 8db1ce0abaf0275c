/*
 * Shows the time left, computed as state.startTime minus now, at second precision. It then cancels
 * the owning CountdownView's running timer and, unless mode is 2, starts a TickTimer that ticks
 * every 1000 ms over that remaining time. The old timer is stopped before the field is replaced,
 * so it stops updating the view.
 */
package app.counters;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.robinhood.ticker.TickerView;

import kotlin.Unit;

/** Shows the remaining time and restarts the countdown timer for a state */
public final class ResetTimerAction extends Lambda implements Function1 {

  public final CountdownView countdown;

  @Override
  public Object invoke(Object p1) {
    CountdownView.CountdownState state = (CountdownView.CountdownState) p1;
    Intrinsics.checkNotNullParameter(state, "$this$state");
    CountdownView owner = countdown;
    TickerView timerView = owner.timerView;
    long now = System.currentTimeMillis() + 0L;
    // For a startTime 90 s ahead, remainingTime is 90000 and DefaultFormat shows "00 : 01 : 30".
    long remainingTime = state.startTime - now;
    CountdownView.Precision precision = CountdownView.Precision.SECOND;
    timerView.setText(owner.formatTime(remainingTime, precision, state.format));
    CountDownTimer countDownTimer = owner.timer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    owner.timer = null;
    if (state.mode != 2) {
      long interval = precision.getMillis();
      owner.timer = new TickTimer(remainingTime, timerView, countdown, state, interval).start();
    }
    return Unit.INSTANCE;
  }

  public ResetTimerAction(final CountdownView countdown) {
    super(1);
    this.countdown = countdown;
  }

}
