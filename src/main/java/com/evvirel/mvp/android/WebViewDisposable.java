/*
 * Releases a set of web views and their caches on disposal. a() first runs onRelease with two null
 * arguments, then stops, empties and destroys each WebView, and only then clears webViews and the
 * three caches, so no destroyed view stays reachable through them.
 */
package com.evvirel.mvp.android;

import android.webkit.WebView;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebViewDisposable implements L.F_2 {
   public final D2.e_2 onRelease;
   public final LinkedHashMap webViews;
   public final Map tabCache;
   public final Map urlCache;
   public final Map measureCache;

   public WebViewDisposable(D2.e_2 onRelease, LinkedHashMap webViews, Map tabCache, Map urlCache, Map measureCache) {
      this.onRelease = onRelease;
      this.webViews = webViews;
      this.tabCache = tabCache;
      this.urlCache = urlCache;
      this.measureCache = measureCache;
   }

   @Override
   public final void a() {
      this.onRelease.k(null, null);
      LinkedHashMap webViews = this.webViews;
      Collection collection = webViews.values();
      E2.j.d(collection, "<get-values>(...)");
      // Views must be read from the map before it is cleared; clearing first would leave them
      // undestroyed.
      for (WebView view : (Collection<WebView>) collection) {
         view.stopLoading();
         view.removeAllViews();
         view.destroy();
      }

      webViews.clear();
      this.tabCache.clear();
      this.urlCache.clear();
      this.measureCache.clear();
   }
}
