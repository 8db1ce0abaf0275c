/*
 * Holds the resumable state of the suspending PriceListViewModel.fetchPartnerProducts call: when
 * the awaited work finishes, invokeSuspend stores its result and calls fetchPartnerProducts again
 * with this object, so that method can continue from where it paused.
 */
package app.ui;

import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel", f="PriceListViewModel.kt", l={108}, m="fetchPartnerProducts")
public final class FetchPartnerProductsContinuation
extends ContinuationImpl {
    public int I$0;
    
    public Object L$0;
    
    public int label;
    
    public Object result;
    
    public final PriceListViewModel this$0;
    
    public FetchPartnerProductsContinuation(PriceListViewModel priceListViewModel, Continuation<? super FetchPartnerProductsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = priceListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // The int argument 0 is passed on every resumption; the continuation object itself carries
        // the saved state.
        return PriceListViewModel.fetchPartnerProducts(this.this$0, 0, this);
    }
}
