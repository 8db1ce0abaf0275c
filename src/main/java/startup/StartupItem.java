package startup;

import androidx.fragment.app.m_2;

import fs.b_2;

import fw.l_2;

import java.util.List;

import pw.a1_2;

public final class StartupItem {
    public final String name;
    public final List<a1_2> dependencies;
    public final int type;
    public final l_2<xv.d_2<? super uv.l_2>, Object> block;

    /**
     * Name, type and block are checked before they are stored; dependencies is stored as given,
     * with no check.
     */
    public StartupItem(String name, List dependencies, int type, l_2 block) {
        b_2.H0(name, "name");
        m_2.l(type, "type");
        b_2.H0(block, "block");
        this.name = name;
        this.dependencies = dependencies;
        this.type = type;
        this.block = block;
    }
}
