package io.flutter.plugins.webviewflutter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Flutter webview plugin's FlutterAssetManagerHostApiImpl under its shrunk name e_2
 * (not the real plugin, which no registry serves): the stand-in has no Flutter assets, so a(path)
 * lists none.
 */
public class e_2 implements f.h_2 {
    public List<String> a(String path) {
        return new ArrayList<>();
    }
}
