package listproviders;

import java.util.List;

import javax.inject.Provider;

/** Serves one fixed list (the DI graph's multibound lists built from their elements). */
public class ListProvider<T> implements Provider<List<T>> {
    private final List<T> items;

    public ListProvider(List<T> items) {
        this.items = items;
    }

    @Override
    public List<T> get() {
        return items;
    }
}
