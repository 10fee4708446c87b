// Stand-in for AgentWeb (Justson) com.just.agentweb.IWebLayout: a layout holding the WebView that AgentWeb uses.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
