/*
 * Logs a web view's measured heights once per change. It builds a key from orientation, container
 * height and web view height, keeps the last key per tab id in handledMeasureKeys, and logs
 * through n3.d_2.d0 only when the key differs. The map is passed in by the caller, so it persists
 * across runs.
 */
package com.evvirel.mvp.android;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;

import java.util.Map;

public final class WebViewMeasureLogger implements Runnable {
   public final boolean $landscape;
   public final FrameLayout $container;
   public final WebView $webView;
   public final Map $handledMeasureKeys;
   public final ProxyBrowserTabState $tab;

   public WebViewMeasureLogger(boolean landscape, FrameLayout container, WebView webView, Map handledMeasureKeys, ProxyBrowserTabState tab) {
      this.$landscape = landscape;
      this.$container = container;
      this.$webView = webView;
      this.$handledMeasureKeys = handledMeasureKeys;
      this.$tab = tab;
   }

   @Override
   public final void run() {
      View container = this.$container;
      E2.j.e(container, "$container");
      View webView = this.$webView;
      E2.j.e(webView, "$webView");
      Map handledMeasureKeys = this.$handledMeasureKeys;
      E2.j.e(handledMeasureKeys, "$handledMeasureKeys");
      ProxyBrowserTabState tab = this.$tab;
      E2.j.e(tab, "$tab");
      boolean landscape = this.$landscape;
      String portrait = "portrait";
      // For a portrait run with container height 1920 and web view height 1800, the key is
      // portrait|1920|1800; a later run with the same sizes finds it stored and logs nothing.
      String measureKey = (landscape ? "landscape" : "portrait") + "|" + container.getHeight() + "|" + webView.getHeight();
      String tabId = tab.id;
      // Log only when the measured sizes for this tab changed
      if (!E2.j.a(handledMeasureKeys.get(tabId), measureKey)) {
         // A tab with no stored key yields null from get, which never equals the key, so its first
         // run always logs.
         handledMeasureKeys.put(tabId, measureKey);
         String orientation = landscape ? "landscape" : portrait;
         int containerHeight = container.getHeight();
         int webViewHeight = webView.getHeight();
         n3.d_2.d0(A.M_2.q("webview measured tab=", tabId, " orientation=", orientation, " containerHeight=").append(containerHeight)
               .append(" webViewHeight=").append(webViewHeight).toString());
      }
   }
}
