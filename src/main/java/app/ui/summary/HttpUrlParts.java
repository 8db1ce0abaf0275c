package app.ui.summary;

import androidx.fragment.app.Fragment;

import app.blocks.EmptyStateBlock;
import app.recycler.MoleculeItem;
import app.ui.components.LabelTextImageView;
import app.ui.components.LabelTextWithActionView;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SummaryAdapterProvider.bind launches: fills the summary adapter with its three rows,
 * like FragmentListBinder's section: a divider, the title row with its change action, and the
 * detail row (header, value and image). Each row's view type is the hash of its view class.
 */
public final class HttpUrlParts implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SummaryAdapterProvider provider;
    public final Fragment fragment;

    /** The form bind launches: the provider, its fragment and the (unused) continuation. */
    public HttpUrlParts(SummaryAdapterProvider provider, Fragment fragment, Continuation<?> continuation) {
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MoleculeItem divider = new MoleculeItem(EmptyStateBlock.class.hashCode(), new ContextMapper());
        divider.onBind(new DividerStateAction(NewItemConfigurer.instance));
        divider.onRecycle(DividerResetAction.instance);
        MoleculeItem title = new MoleculeItem(LabelTextWithActionView.class.hashCode(), new BoldButtonFactory());
        title.onBind(new ApplyStateAction(new SummaryItemConfigurer(provider, fragment)));
        title.onRecycle(ResetAction.instance);
        MoleculeItem detail = new MoleculeItem(LabelTextImageView.class.hashCode(), new ButtonFactory());
        detail.onBind(new DetailStateAction(new DetailItemConfigurer(provider)));
        detail.onRecycle(DetailResetAction.instance);
        List items = Arrays.asList(divider, title, detail);
        provider.adapter.setItems(items);
        return Unit.INSTANCE;
    }
}
