/*
 * Bound title property over one VoucherTitleState that forwards to that state's textBinding. A
 * write therefore lands, through TextProperty, in the detail text model's text field; set casts
 * its argument to String.
 */
package voucher.sheet;

public final class TitleProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return (String) ((VoucherTitleView.VoucherTitleState) this.receiver).textBinding.get();
    }

    @Override
    public void set(Object obj) {
        VoucherTitleView.VoucherTitleState state = (VoucherTitleView.VoucherTitleState) this.receiver;
        state.textBinding.set((String) obj);
    }

    public TitleProperty(Object obj) {
        super(obj, VoucherTitleView.VoucherTitleState.class, "title", "getTitle()Ljava/lang/String;", 0);
    }
}
