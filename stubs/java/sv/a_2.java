package sv;

import android.content.Context;

/**
 * Stand-in for the Flutter embedding's PathUtils under its shrunk name (not the real SDK): b(context)
 * is the directory the embedding keeps its data in.
 */
public final class a_2 {
    private a_2() {
    }

    public static String b(Context context) {
        return context.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }
}
