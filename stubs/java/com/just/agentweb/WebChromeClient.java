// Stand-in for AgentWeb (Justson) com.just.agentweb.WebChromeClient: the framework's WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
