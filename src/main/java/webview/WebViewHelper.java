package webview;

import android.util.Log;
import android.webkit.WebView;

import com.evvirel.mvp.android.PlaybackCheckCallback;
import com.evvirel.mvp.android.proxy.ProxyViewModel;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Helpers of the tabs' WebView clients: the log, the navigation block (the host policy), which URLs
 * are media pages, and the media guard's check after a page finishes.
 */
public final class WebViewHelper {
    private static final String TAG = "SmartInternetVpn";
    private static final Pattern MEDIA_URL = Pattern.compile(
            "(\\.(mp4|m4v|webm|mkv|mov|m3u8|mpd|mp3|m4a|ogg|flac)(\\?.*)?$)"
                    + "|(^https?://([a-z0-9-]+\\.)*(youtube\\.com/(watch|shorts|embed)|youtu\\.be/|vimeo\\.com/\\d|twitch\\.tv/))");

    private WebViewHelper() {
    }

    public static void log(String message) {
        Log.d(TAG, "browser: " + message);
    }

    /** Video and audio files, streams, and the watch pages of the big video sites. */
    public static boolean isMediaUrl(String url) {
        // The URL is trimmed and lower-cased first, so "VIDEO.MP4?x=1" matches, while "a.mp4#t"
        // does not, because only a query may follow the extension.
        return url != null && MEDIA_URL.matcher(url.trim().toLowerCase(Locale.ROOT)).find();
    }

    /**
     * A navigation the host policy blocks: the WebView stops, the view model is told (the tab shows
     * its block error) and true is returned so the caller does not load it.
     */
    public static boolean shouldBlockNavigation(WebView view, String tabId, String url, ProxyViewModel viewModel, String source) {
        // A null URL is never blocked.
        if (url == null || !viewModel.isWebViewBlocked(url)) {
            return false;
        }
        log("BLOCKED_AT_WEBVIEW tab=" + tabId + " url=" + url + " layer=" + source);
        // With no view, the view model is still told and true is still returned.
        if (view != null) {
            view.stopLoading();
        }
        viewModel.onBlockedNavigation(tabId, url);
        return true;
    }

    /** After a page finished: with the media guard on, the page is asked whether media plays (PlaybackCheckCallback). */
    public static void applyPlaybackSetup(WebView webView, String tabId, Boolean mediaGuard, String message, ProxyViewModel viewModel) {
        // A null mediaGuard counts as off. The check script runs either way, and the flag goes to
        // the callback.
        boolean guard = Boolean.TRUE.equals(mediaGuard);
        webView.evaluateJavascript(browser.WebViewHelper.PLAYBACK_CHECK_SCRIPT, new PlaybackCheckCallback(viewModel, tabId, guard, webView));
    }
}
