package app.support2;

import checks.NullChecks;
import functions.UnaryFunction;
import lambdas.LambdaBase;
import text.Encodings;

public final class Utf8Decoder extends LambdaBase implements UnaryFunction {
    public static final Utf8Decoder INSTANCE = new Utf8Decoder();

    public Utf8Decoder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Decodes with Encodings.CHARSET. A null array is rejected by the parameter check.
        byte[] bArr = (byte[]) obj;
        NullChecks.checkParameterNotNull(bArr, "it");
        return new String(bArr, Encodings.CHARSET);
    }
}
