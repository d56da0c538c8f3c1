// Stand-in for AgentWeb: its WebViewClient base, the android one.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
