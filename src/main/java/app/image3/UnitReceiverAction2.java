package app.image3;

public final class UnitReceiverAction2 extends gw.j implements fw.l_2 {
    public static final UnitReceiverAction2 INSTANCE = new UnitReceiverAction2();

    @Override
    public Object invoke(Object obj) {
        // Null-checks the receiver and returns the shared result without touching the options.
        DrawableOptions drawableOptions = (DrawableOptions) obj;
        fs.b_2.H0(drawableOptions, "$this$null");
        return uv.l_2.a;
    }

    public UnitReceiverAction2() {
        super(1);
    }
}
