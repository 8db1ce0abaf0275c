package androidx.recyclerview.widget;

/**
 * A stand-in for DiffUtil's callbacks under their shrunk names (not the real classes). b_2 is
 * DiffUtil.Callback: a/b are areItemsTheSame/areContentsTheSame, c getChangePayload, d/e the new
 * and old list sizes. e_2 is DiffUtil.ItemCallback with a/b for its two checks.
 */
public final class n_2 {
    private n_2() {
    }

    public abstract static class b_2 extends DiffUtil.Callback {
        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public Object c(int oldItemPosition, int newItemPosition) {
            return null;
        }

        public abstract int d();

        public abstract int e();

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return a(oldItemPosition, newItemPosition);
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return b(oldItemPosition, newItemPosition);
        }

        @Override
        public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return c(oldItemPosition, newItemPosition);
        }

        @Override
        public final int getNewListSize() {
            return d();
        }

        @Override
        public final int getOldListSize() {
            return e();
        }
    }

    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        public boolean a(T oldItem, T newItem) {
            return areItemsTheSame(oldItem, newItem);
        }

        public boolean b(T oldItem, T newItem) {
            return areContentsTheSame(oldItem, newItem);
        }
    }
}
