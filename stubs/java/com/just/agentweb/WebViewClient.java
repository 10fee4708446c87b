// Stand-in for AgentWeb (Justson) com.just.agentweb.WebViewClient: the framework's WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
