package app.transaction.code;

public final class PairToTextMapper extends gw.j implements fw.l_2 {
    public static final PairToTextMapper INSTANCE = new PairToTextMapper();

    @Override
    public Object invoke(Object obj) {
        uv.f pair = (uv.f) obj;
        fs.b_2.H0(pair, "it");
        // Parts "A" and "1" give "A: 1"; a null e() gives "A" alone.
        return pair.e() == null ? (CharSequence) pair.d() : pair.d() + ": " + pair.e();
    }

    public PairToTextMapper() {
        super(1);
    }
}
