/*
 * Bound reference to the infoText property of one VoucherSheetItemState. Reads and writes go
 * straight to that state's infoProperty, and set casts its argument to CharSequence, so any other
 * type throws ClassCastException.
 */
package voucher.sheet;

public final class InfoTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((VoucherSheetItemView.VoucherSheetItemState) this.receiver).infoProperty.get();
    }

    @Override
    public void set(Object obj) {
        VoucherSheetItemView.VoucherSheetItemState state = (VoucherSheetItemView.VoucherSheetItemState) this.receiver;
        state.infoProperty.set((CharSequence) obj);
    }

    public InfoTextProperty(Object obj) {
        super(obj, VoucherSheetItemView.VoucherSheetItemState.class, "infoText", "getInfoText()Ljava/lang/CharSequence;", 0);
    }
}
