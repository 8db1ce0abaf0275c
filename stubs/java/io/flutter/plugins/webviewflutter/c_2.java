package io.flutter.plugins.webviewflutter;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a Flutter webview plugin host API implementation under its shrunk name c_2 (not the
 * real plugin, which no registry serves): a(id) creates the host-side instance for that id; the
 * stand-in keeps the ids.
 */
public class c_2 implements GeneratedAndroidWebView.f_2 {
    public final Set<Long> instanceIds = new HashSet<>();

    public void a(Long instanceId) {
        instanceIds.add(instanceId);
    }
}
