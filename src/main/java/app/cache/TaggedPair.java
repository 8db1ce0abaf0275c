/*
 * Holds two untyped values plus an integer kind and serves several unrelated interface roles, each
 * of which casts the two fields to the types it expects. B6 combines two keyframe providers into a
 * split-dimension path animation, loadPendingCards builds an image holder source from a context
 * and a resource holder, and E6 follows up a messaging task. For kind 0 the object behaves as a
 * value pair in equals, hashCode and toString; other kinds fall back to Object's identity-based
 * behaviour. A pair built for one role throws ClassCastException if another role's method is
 * called on it.
 */
package app.cache;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import androidx.lifecycle.o_2;

import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import anim.model.KeyframeProvider;

import app.ui.cards.CardActionsView;

import com.google.android.gms.tasks.Task;

import measurement.internal.GlideUrlUtils;

import com.google.android.gms.cloudmessaging.Rpc;

import pair.PairHolder;

import provider.ContextHolder;
import provider.ImageHolderSource;
import provider.ResourceHolder;

public class TaggedPair implements o_2, CardActionsView {
    // selects the behaviour of equals, hashCode and toString
    public final int kind;
    public Object foreground;
    public Object background;

    public TaggedPair() {
        // The no-argument form leaves both fields null and uses kind 0, so two such pairs are
        // equal and both hash to 0.
        kind = 0;
    }

    public TaggedPair(Object foreground, Object background, int kind) {
        this.kind = kind;
        this.foreground = foreground;
        this.background = background;
    }

    @Override
    public BaseKeyframeAnimation B6() {
        KeyframeProvider otherProvider = (KeyframeProvider) this.foreground;
        KeyframeProvider currentProvider = (KeyframeProvider) this.background;
        // The foreground's keyframes fill the first argument and the background's the second, so
        // the field order decides which argument each provider fills.
        return new SplitDimensionPathKeyframeAnimation(otherProvider.createKeyframes(), currentProvider.createKeyframes());
    }

    @Override
    public Object loadPendingCards() {
        CardActionsView cardsView = (CardActionsView) this.foreground;
        // The foreground must also be a ContextHolder, whose own loadPendingCards supplies the
        // Context.
        Context context = ((ContextHolder) cardsView).loadPendingCards();
        ResourceHolder resourceHolder = (ResourceHolder) ((CardActionsView) this.background).loadPendingCards();
        return new ImageHolderSource(context, resourceHolder);
    }

    @Override
    public Object E6(Task task) {
        final Rpc extender = (Rpc) this.foreground;
        final Bundle originalExtras = (Bundle) this.background;
        if (task.isSuccessful()) {
            Bundle extras = (Bundle) task.getResult();
            // a messenger reply leads to a follow-up request with the original extras
            if (extras != null && extras.containsKey("google.messenger")) {
                return extender.send(originalExtras).onSuccessTask(Runnable::run, GlideUrlUtils.continuation);
            }
        }
        // A failed task, a null result or a reply without that key is returned unchanged.
        return task;
    }

    // Both interfaces give onSuccess a default. A pair plays neither listener role; it keeps
    // o_2's empty one, so a stray call does nothing.
    @Override
    public void onSuccess(Object result) {
        o_2.super.onSuccess(result);
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // For kind 0, obj must be a kind-0 pair whose fields equal this pair's fields.
                if (obj instanceof TaggedPair && ((TaggedPair) obj).kind == 0) {
                    TaggedPair other = (TaggedPair) obj;
                    return Objects.equals(this.foreground, other.foreground)
                            && Objects.equals(this.background, other.background);
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                Object obj1 = this.foreground;
                int i1 = obj1 == null ? 0 : obj1.hashCode();
                Object obj2 = this.background;
                // This is the XOR of the two field hashes with null counted as 0; because XOR is
                // symmetric, a pair and its swapped copy hash alike even though they are not
                // equal.
                return i1 ^ (obj2 != null ? obj2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // For example, fields "a" and "b" give Pair{a b}, and null fields print as null.
                return "Pair{" + this.foreground + " " + this.background + "}";
            default:
                return super.toString();
        }
    }
}
