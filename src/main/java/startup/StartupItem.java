/*
 * Describes one startup task: a name, the jobs it depends on, a type code and the suspending block
 * to run.
 */
package startup;

import androidx.fragment.app.m_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlinx.coroutines.Job;

public final class StartupItem {
    public final String name;
    public final List<Job> dependencies;
    public final int type;
    public final Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block;

    /**
     * Name, type and block are checked on entry, but dependencies is not, so it may be null.
     */
    public StartupItem(String name, List dependencies, int type, Function1 block) {
        Intrinsics.checkNotNullParameter(name, "name");
        m_2.l(type, "type");
        Intrinsics.checkNotNullParameter(block, "block");
        this.name = name;
        this.dependencies = dependencies;
        this.type = type;
        this.block = block;
    }
}
