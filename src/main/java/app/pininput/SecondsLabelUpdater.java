package app.pininput;

import app.imageview.StatefulTextView;
import app.ui.component.StateComponent;

import functions.Function1;
import lambdas.LambdaBase;
import unit.Unit;

public final class SecondsLabelUpdater extends LambdaBase implements Function1<StateComponent.State, Unit> {

    public final OtpView this$0;

    public final int $second;

    public SecondsLabelUpdater(OtpView otpView, int i) {
        super(1);
        this.this$0 = otpView;
        this.$second = i;
    }

    @Override
    public Unit invoke(StateComponent.State state) {
        StatefulTextView.TextState state2 = (StatefulTextView.TextState) state;
        state2.text = this.this$0.buildResendText(this.$second);
        return Unit.a;
    }
}
