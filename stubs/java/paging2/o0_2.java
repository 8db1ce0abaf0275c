package paging2;

/**
 * A stand-in for Paging's internal placeholder-padded list under its shrunk name (not the real
 * class): b is the number of loaded items, c and d the placeholders before and after them, e(i)
 * the loaded item at storage index i.
 */
public interface o0_2<T> {
    int b();

    int c();

    int d();

    T e(int index);
}
