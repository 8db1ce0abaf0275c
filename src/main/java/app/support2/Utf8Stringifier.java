package app.support2;

import checks.NullChecks;
import functions.UnaryFunction;
import lambdas.LambdaBase;
import text.Encodings;

public final class Utf8Stringifier extends LambdaBase implements UnaryFunction {
    public static final Utf8Stringifier INSTANCE = new Utf8Stringifier();

    public Utf8Stringifier() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Decodes the whole array with Encodings.CHARSET. A null input is rejected before
        // decoding.
        byte[] bArr = (byte[]) obj;
        NullChecks.checkParameterNotNull(bArr, "it");
        return new String(bArr, Encodings.CHARSET);
    }
}
