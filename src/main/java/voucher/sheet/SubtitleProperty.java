/*
 * Bound reference exposed as subtitle on one VoucherSheetItemState. Get and set both forward to
 * that state's titleProperty, and set casts its argument to CharSequence.
 */
package voucher.sheet;

public final class SubtitleProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((VoucherSheetItemView.VoucherSheetItemState) this.receiver).titleProperty.get();
    }

    @Override
    public void set(Object obj) {
        VoucherSheetItemView.VoucherSheetItemState state = (VoucherSheetItemView.VoucherSheetItemState) this.receiver;
        state.titleProperty.set((CharSequence) obj);
    }

    public SubtitleProperty(Object obj) {
        super(obj, VoucherSheetItemView.VoucherSheetItemState.class, "subtitle", "getSubtitle()Ljava/lang/CharSequence;", 0);
    }
}
