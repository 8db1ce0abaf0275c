/*
 * Saved state for the suspending updateSection of DetailInfoSection. The L$ fields and label keep
 * locals and the resume point between suspensions. invokeSuspend stores the incoming result, flags
 * label, and re-enters updateSection with this object, passing null for the two other arguments.
 */
package app.detailinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.rensavan.smartsari.common.transaction.presentation.section.detail_info.DetailInfoSection", f = "DetailInfoSection.kt", l = {59, 61, 62}, m = "updateSection")
public final class UpdateSectionContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final DetailInfoSection section;

    public UpdateSectionContinuation(DetailInfoSection detailInfoSection, Continuation<? super UpdateSectionContinuation> continuation) {
        super((Continuation) continuation);
        this.section = detailInfoSection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so updateSection can read the value or failure that the suspended
        // call finished with.
        this.result = result;
        // sign bit marks a resumed call for the suspend function
        this.label |= 0x80000000;
        return DetailInfoSection.updateSection(this.section, null, null, this);
    }
}
