/*
 * FastItemAdapter that can hand holder creation and binding to an optional delegate. The delegate
 * gets a no-argument callback that runs the adapter's default implementation through private
 * helpers. That lets the delegate wrap the default, replace it, or skip it.
 */
package ui.adapter.delegate;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.cards.CardActionsView;

import java.util.List;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * When delegate is set, holder creation and binding go to it first. Without a delegate, the kt.MoleculeListAdapter
 * defaults run.
 */
public final class BinderRecyclerAdapter<T> extends FastItemAdapter<com.mikepenz.fastadapter.IItem<RecyclerView.ViewHolder>> {
    /**
     * Null means no delegate. Either setDelegate overload can set it.
     */
    public CardActionsView delegate;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        CardActionsView cardActionsView = this.delegate;
        // Stays null only when there is no delegate, and that is what selects the default binding
        // below.
        Unit unit = null;
        if (cardActionsView != null) {
            // Lets the delegate fall back to the default binding.
            final class SuperBindCall extends Lambda implements Function0 {
                public final RecyclerView.ViewHolder holder;
                public final int position;
                public final List<Object> payloads;

                public SuperBindCall(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
                    super(0);
                    this.holder = holder;
                    this.position = position;
                    this.payloads = payloads;
                }

                @Override
                public Object invoke() {
                    BinderRecyclerAdapter.bindWithSuper(BinderRecyclerAdapter.this, holder, position, payloads);
                    return Unit.INSTANCE;
                }
            }
            // With a delegate present, default binding happens only if bindViewAt invokes the
            // callback. The adapter does not call super itself in that case.
            cardActionsView.bindViewAt(viewHolder.itemView, new SuperBindCall(viewHolder, i, list));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            super.onBindViewHolder(viewHolder, i, list);
        }
    }

    /**
     * Static bridges that let the local callback classes reach the private super-call helpers.
     */
    public static final void bindWithSuper(BinderRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        adapter.superOnBindViewHolder(holder, position, payloads);
    }

    public static final RecyclerView.ViewHolder createWithSuper(BinderRecyclerAdapter adapter, ViewGroup parent, int viewType) {
        return adapter.superOnCreateViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CardActionsView cardActionsView = this.delegate;
        RecyclerView.ViewHolder viewHolder = null;
        if (cardActionsView != null) {
            // Lets the delegate fall back to the default holder creation.
            final class SuperCreateCall extends Lambda implements Function0 {
                public final ViewGroup parent;
                public final int viewType;

                public SuperCreateCall(ViewGroup parent, int viewType) {
                    super(0);
                    this.parent = parent;
                    this.viewType = viewType;
                }

                @Override
                public Object invoke() {
                    return BinderRecyclerAdapter.createWithSuper(BinderRecyclerAdapter.this, parent, viewType);
                }
            }
            // If the delegate returns null, the default holder is created in the return statement
            // below.
            viewHolder = cardActionsView.createViewHolder(i, new SuperCreateCall(viewGroup, i));
        }
        return viewHolder == null ? super.onCreateViewHolder(viewGroup, i) : viewHolder;
    }

    public final void setDelegate(CardActionsView cardActionsView) {
        this.delegate = cardActionsView;
    }

    /**
     * The section's injected toggle as the delegate: the object injected for that role is the
     * merged one that also binds rows (CardActionsView); any other toggle leaves no delegate.
     */
    public final void setDelegate(toggle.FeatureToggle toggle) {
        // A null toggle also clears the delegate, because instanceof is false for null.
        setDelegate(toggle instanceof CardActionsView ? (CardActionsView) toggle : null);
    }

    /**
     * Goes straight to FastItemAdapter's implementation and skips the overrides above. Calling
     * onBindViewHolder or onCreateViewHolder from the callbacks would re-enter the delegate.
     */
    private void superOnBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    private RecyclerView.ViewHolder superOnCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
