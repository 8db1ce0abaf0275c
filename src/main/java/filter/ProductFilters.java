package filter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.provider.s0_2;

public final class ProductFilters {
    public static final ProductFilters instance = new ProductFilters();

    public static final Function1<Boolean, List<Integer>> productIdsByFlag = ProductIdsByFlag.instance;

    /**
     * Backed by ProductFilterTrue, whose group also lists water and electricity; the False variant
     * below leaves them out.
     */
    public static final Lazy productFilterTrue = s0_2.N3(ProductFilterTrue.instance);

    public static final Lazy productFilterFalse = s0_2.N3(ProductFilterFalse.instance);

}
