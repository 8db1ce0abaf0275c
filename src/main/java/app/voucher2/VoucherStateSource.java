package app.voucher2;

import app.event.EventBridge;
import pw.c0;

/**
 * Event bridge that additionally exposes getScope to its users.
 */
public interface VoucherStateSource extends EventBridge {
    public c0 getScope() ;
}
