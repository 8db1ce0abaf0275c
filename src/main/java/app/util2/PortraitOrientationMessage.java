package app.util2;

import functions.Function0;

import runtime.LambdaBase;

public final class PortraitOrientationMessage extends LambdaBase implements Function0 {
    /**
     * Stateless, so one shared instance serves every call without a new allocation.
     */
    public static final PortraitOrientationMessage INSTANCE = new PortraitOrientationMessage();

    public PortraitOrientationMessage() {
        super(0);
    }

    @Override // functions.Function0
    public Object invoke() {
        return "Current and preferred orientation are portrait.";
    }
}
