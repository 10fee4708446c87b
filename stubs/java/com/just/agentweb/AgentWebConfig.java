// Stand-in for AgentWeb (Justson) com.just.agentweb.AgentWebConfig.
package com.just.agentweb;

import android.content.Context;

public class AgentWebConfig {
    /** The stand-in keeps no disk cache of its own, so there is nothing to clear. */
    public static void clearDiskCache(Context context) {
    }
}
