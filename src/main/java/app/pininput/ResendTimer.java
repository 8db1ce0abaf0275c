/*
 * Countdown of the given length that ticks every second. It forwards the whole seconds remaining
 * to OtpView.tick, and forwards 0 when it finishes.
 */
package app.pininput;

import android.os.CountDownTimer;

public final class ResendTimer extends CountDownTimer {
    public final OtpView this$0;

    public ResendTimer(OtpView otpView, long j) {
        super(j, 1000);
        this.this$0 = otpView;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        OtpView.tick(this.this$0, 0);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        // Rounding up keeps the label off zero until onFinish. For example, 2400 ms left gives
        // 2.4, which becomes 3.
        OtpView.tick(this.this$0, (int) ((float) Math.ceil((double) (((float) j) / 1000.0f))));
    }
}
