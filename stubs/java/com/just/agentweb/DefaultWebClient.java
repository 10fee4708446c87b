// Stand-in for AgentWeb (Justson) com.just.agentweb.DefaultWebClient: only the way of opening other apps' links.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
