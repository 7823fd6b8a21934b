/*
 * Runs sign-in, a page browser whose page loads go out as envelopes over a WebSocket session, and
 * the saved form, theme and history behind them. The constructor restores drafts, settings and the
 * saved session into one state flow, and starts a login when a token is stored. navigate turns
 * typed input into a URL and either sends an internet.request envelope or, with no page session,
 * marks the URL to resume and schedules a reconnect. renderPage later turns pageLoad into a page
 * document. handleDisconnect and logout end a connection through resetConnection, and every state
 * change here is a compareAndSet retry loop.
 */
package com.evvirel.mvp.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.ListHelper;
import collections.ListUtils;

import com.evvirel.mvp.android.proxy.ProxyClient;

import common.AppSettings;

import coroutines.CoroutineBuilders;

import json.JsonElements;

import regex.RegexFlags;

import app.data.serializers.AppSession;

import storage.DeviceIdentityClient;

import support.RegexMatch;

import text.MatchGroupValues;
import text.StringUtilsKt;
import text.StringsUtil;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * The connection fields (socket, holder, pageLoad, proxyConnection, pendingConnection,
 * pageSessionId, requestId, pendingUrl) are cleared together by resetConnection, so a new
 * connection always starts from empty values.
 */
public final class AuthPresenter extends ViewModel {
   /**
    * The client behind socket; resetConnection shuts down its dispatcher's executor and evicts its
    * connection pool once the socket is gone.
    */
   public okhttp3.OkHttpClient holder;
   /**
    * Null while disconnected; sendEnvelope sends nothing then, and navigate takes the offline
    * path.
    */
   public okhttp3.WebSocket socket;
   /**
    * The response being assembled for requestId; navigate creates it with the target URL, and
    * renderPage returns early while it is null.
    */
   public PendingResponse pageLoad;
   /**
    * Only a deferred that is not yet completed counts as a connect in progress; handleDisconnect
    * fails it instead of changing the state.
    */
   public kotlinx.coroutines.CompletableDeferred<kotlin.Unit> proxyConnection;
   public int generation;
   /**
    * While non-null, scheduleReconnect does nothing; startLogin and logout cancel it and set it
    * back to null.
    */
   public kotlinx.coroutines.Job reconnectJob;
   /**
    * Index into backoffDelays, capped at its last entry, and raised by one on each scheduled
    * reconnect.
    */
   public int reconnectAttempts;
   /**
    * Set by logout and cleared by startLogin; while set, no reconnect is scheduled and a
    * disconnect sends the UI to the auth route.
    */
   public boolean stopped;
   public PendingConnection pendingConnection;
   public final Context context;
   public final DeviceIdentityClient deviceIdentity;
   public final ProxyClient proxyClient;
   public final kotlinx.serialization.json.Json jsonCodec;
   /**
    * Reconnect waits by attempt: 1000, 2000, 5000, then 10000 for the fourth attempt and every
    * later one.
    */
   public final List backoffDelays;
   public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
   /**
    * Read-only view of mutableState, for readers that must not write.
    */
   public final kotlinx.coroutines.flow.StateFlow state;
   // mutableState under the name the listener, the Kotlin files and the screens use
   public final kotlinx.coroutines.flow.MutableStateFlow<BrowserUiState> uiState;
   /**
    * navigate sends a request only while this is non-blank and socket is set.
    */
   public String pageSessionId;
   /**
    * Id of the page request in flight, shared with pageLoad.requestId; handleDisconnect resumes a
    * page only while it is non-blank.
    */
   public String requestId;
   // the requestId of the session.auth that is outstanding
   public String authRequestId;
   public String pendingUrl;
   /**
    * Set to the URL to reopen when navigate cannot send or a disconnect resumes; navigate clears
    * it before each load.
    */
   public String pendingReferer;
   /**
    * At most 50 entries, kept by navigate; goBack and goForward walk it without adding entries.
    */
   public List<String> history;
   public int historyIndex;
   /**
    * Picked at random once per presenter, with the Accept-Language that matches the saved
    * language.
    */
   public RequestProfile requestProfile;

   public AuthPresenter(Application application) {
      super();
      AuthMode initialRoute = AuthMode.AUTH;
      this.context = application.getApplicationContext();
      this.deviceIdentity = new DeviceIdentityClient(this.context);
      this.proxyClient = new ProxyClient(this.context);
      this.jsonCodec = AppSettings.createCodec(FrameViewFactory.JSON);
      // Four delays, indexed by reconnectAttempts in scheduleReconnect.
      this.backoffDelays = ListUtils.asList(new Long[]{1000L, 2000L, 5000L, 10000L});
      AppSession session = this.deviceIdentity.loadSession();
      SharedPreferences prefs = (SharedPreferences) this.deviceIdentity.prefs;
      // The form draft takes precedence, and the saved session fills in only what the draft leaves
      // blank.
      String savedServerUrl = prefs.getString("auth_draft_server_url", null);
      String trimmedServerUrl;
      if (savedServerUrl != null) {
         trimmedServerUrl = StringUtilsKt.trim(savedServerUrl).toString();
      } else {
         trimmedServerUrl = null;
      }

      // The self-signed choice goes through FeatureGate before it shapes the URL; a blank result
      // falls back to the session's server URL.
      String serverUrl = DeviceIdentityClient.buildServerUrl(trimmedServerUrl == null ? "" : trimmedServerUrl,
            FeatureGate.isEnabledAnd(prefs.getBoolean("allow_self_signed", false)));
      if (StringsUtil.isBlank(serverUrl)) {
         serverUrl = this.deviceIdentity.loadSession().serverUrl;
      }

      String savedUserId = prefs.getString("auth_draft_user_id", "");
      String userId;
      if (savedUserId != null) {
         userId = StringUtilsKt.trim(savedUserId).toString();
      } else {
         userId = null;
      }

      if (userId == null) {
         userId = "";
      }

      // The token draft is kept encrypted; a missing value becomes "" so the blank check below can
      // fall back to the session token.
      String token = this.deviceIdentity.readEncrypted("auth_draft_token", "auth_draft_token_encrypted", true);
      if (token == null) {
         token = "";
      }

      String savedLanguage = prefs.getString("language", null);
      String normalizedLanguage;
      if (savedLanguage != null) {
         normalizedLanguage = AppSettings.normalizeLanguage(savedLanguage);
      } else {
         normalizedLanguage = null;
      }

      // Defaults when nothing is saved or normalization yields null: language "ru", theme "dark".
      String language = normalizedLanguage == null ? "ru" : normalizedLanguage;
      String savedTheme = prefs.getString("theme", null);
      String normalizedTheme = null;
      if (savedTheme != null) {
         normalizedTheme = AppSettings.normalizeTheme(savedTheme);
      }

      String theme = normalizedTheme == null ? "dark" : normalizedTheme;
      String initialServerUrl = StringsUtil.isBlank(serverUrl) ? session.serverUrl : serverUrl;
      // The session's user id is used only when the draft is blank and the session has one.
      String initialUserId = StringsUtil.isBlank(userId) && session.userId != null ? session.userId : userId;
      if (StringsUtil.isBlank(token)) {
         String savedToken = session.token;
         token = savedToken == null ? "" : savedToken;
      }

      // With a saved token, the first state already shows loading and restoring, before the login
      // below has started.
      boolean restoring = session.hasToken();
      boolean loading = session.hasToken();
      BrowserPageDocument page = blankPage();
      DeviceIdentityClient identity = this.deviceIdentity;
      this.mutableState = StateFlowKt.MutableStateFlow(new BrowserUiState(initialRoute, initialServerUrl, initialUserId, token, "", "",
            null, loading, restoring, false, false, language, theme, page));
      this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
      this.uiState = this.mutableState;
      this.pageSessionId = "";
      this.requestId = "";
      this.authRequestId = "";
      this.pendingUrl = "";
      this.pendingReferer = "";
      // The recent URLs are stored newest last, so the history index starts at the newest one.
      this.history = ListHelper.toMutableList(identity.loadRecentUrls());
      this.historyIndex = ListUtils.lastIndex(this.history);
      this.requestProfile = randomProfile(language);
      // The session is read again, and the trimmed form values from the state win over the
      // session's when they are non-blank.
      if (session.hasToken()) {
         AppSession current = identity.loadSession();
         String savedToken = current.token;
         if (savedToken == null) {
            savedToken = "";
         }

         if (!StringsUtil.isBlank(savedToken)) {
            String stateServerUrl = StringUtilsKt.trim(((BrowserUiState) this.mutableState.getValue()).serverUrl).toString();
            String loginServerUrl = StringsUtil.isBlank(stateServerUrl) ? current.serverUrl : stateServerUrl;
            String stateUserId = StringUtilsKt.trim(((BrowserUiState) this.mutableState.getValue()).userIdInput).toString();
            // fromSavedSession is true, which marks this as an automatic login rather than one
            // from the connect button.
            this.startLogin(loginServerUrl, true, StringsUtil.isBlank(stateUserId) ? current.userId : stateUserId, savedToken);
         }
      }
   }

   /**
    * Decides what a lost connection does, in this order: after logout, go to auth; during a
    * connect, fail the pending deferred; with a token and either force or the browser route,
    * resume and reconnect; otherwise go to auth with the error text.
    */
   public static final void handleDisconnect(AuthPresenter presenter, String message, boolean force) {
      DeviceIdentityClient identity = presenter.deviceIdentity;
      boolean hasToken = identity.loadSession().hasToken();
      AuthMode browserRoute = AuthMode.BROWSER;
      kotlinx.coroutines.flow.StateFlow state = presenter.state;
      // force lets a disconnect resume even when the UI is not on the browser route.
      boolean resume = hasToken && (force || ((BrowserUiState) state.getValue()).route == browserRoute);
      String resumeUrl;
      // With a request in flight, its URL is resumed, falling back to the current URL when it is
      // null or blank; with none, nothing is resumed.
      if (!StringsUtil.isBlank(presenter.requestId)) {
         PendingResponse pending = presenter.pageLoad;
         if (pending != null) {
            resumeUrl = pending.url;
            if (resumeUrl != null) {
               if (StringsUtil.isBlank(resumeUrl)) {
                  resumeUrl = ((BrowserUiState) state.getValue()).currentUrl;
               }

               if (resumeUrl == null) {
                  resumeUrl = ((BrowserUiState) state.getValue()).currentUrl;
               }
            } else {
               resumeUrl = ((BrowserUiState) state.getValue()).currentUrl;
            }
         } else {
            resumeUrl = ((BrowserUiState) state.getValue()).currentUrl;
         }
      } else {
         resumeUrl = "";
      }

      kotlinx.coroutines.CompletableDeferred<kotlin.Unit> connection = presenter.proxyConnection;
      if (connection == null || connection.isCompleted()) {
         connection = null;
      }

      Map<String, JsonElement> fields = new LinkedHashMap<>();
      fields.put("message", JsonElements.primitive(message));
      // The raw message is wrapped as details so toBrowserException classifies it by text alone,
      // with no HTTP status.
      BrowserException error = presenter.toBrowserException(new JsonObject(fields), null);
      // The connection is reset before any branch below, so the socket is already closed when the
      // state changes or the deferred fails.
      presenter.resetConnection();
      boolean wasStopped = presenter.stopped;
      AuthMode authRoute = AuthMode.AUTH;
      kotlinx.coroutines.flow.MutableStateFlow store = presenter.mutableState;
      // each update is retried until it is applied on top of the latest state
      if (wasStopped) {
         Object current;
         do {
            current = store.getValue();
         } while (!store.compareAndSet(current,
               BrowserUiState.copy$default((BrowserUiState) current, authRoute, null, null, null, null, null, null, false,
                     identity.loadSession().hasToken(), false, false, null, null, null, 15934)));
      } else if (connection != null) {
         // The state is left alone here, and whoever awaits this deferred receives the error.
         connection.completeExceptionally(error);
      } else if (resume) {
         // Setting pendingReferer makes the reconnect reopen the page that was showing or loading.
         if (!StringsUtil.isBlank(resumeUrl)) {
            presenter.pendingReferer = resumeUrl;
         }

         Object current;
         BrowserUiState updated;
         do {
            current = store.getValue();
            updated = BrowserUiState.copy$default((BrowserUiState) current, browserRoute, null, null, null, null, null, null,
                  true, true, false, false, null, null, null, 15934);
         } while (!store.compareAndSet(current, updated));
         // Only this branch schedules a reconnect; the others leave the user on the auth route.
         presenter.scheduleReconnect();
      } else {
         Object current;
         boolean signedIn;
         do {
            current = store.getValue();
            signedIn = identity.loadSession().hasToken();
         } while (!store.compareAndSet(current,
               BrowserUiState.copy$default((BrowserUiState) current, authRoute, null, null, null, null, null, error.message,
                     false, signedIn, false, false, null, null, null, 15934)));
      }
   }

   /**
    * Only "en" gets English first; every other value, null included, gets the Russian-first
    * header.
    */
   public static String acceptLanguageFor(String language) {
      return Objects.equals(language, "en") ? "en-US,en;q=0.9,ru;q=0.6" : "ru-RU,ru;q=0.9,en-US;q=0.7,en;q=0.6";
   }

   /**
    * An empty page with no title and the fixed key "blank", used as the initial document and as
    * the fallback for an empty HTML body.
    */
   public static BrowserPageDocument blankPage() {
      String html = "<!doctype html>\n<html>\n  <head>\n    <meta charset=\"utf-8\" />\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n    <style>\n      html, body {\n        margin: 0;\n        min-height: 100%;\n        background: #f5f7fb;\n      }\n    </style>\n  </head>\n  <body></body>\n</html>";
      return new BrowserPageDocument("", "https://smart-browser.local/", html, "blank");
   }

   /**
    * The message is escaped, so text from errors or resources cannot inject markup into the page.
    */
   public static String messagePage(String message) {
      return StringsKt.trimIndent("\n      <!doctype html>\n      <html>\n        <head>\n          <meta charset=\"utf-8\" />\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n          <style>\n            html, body {\n              margin: 0;\n              min-height: 100%;\n              display: grid;\n              place-items: center;\n              background: #f5f7fb;\n              color: #172235;\n              font-family: sans-serif;\n              text-align: center;\n            }\n            body {\n              padding: 24px;\n            }\n          </style>\n        </head>\n        <body>"
            + escapeHtml(message) + "</body>\n      </html>\n    ");
   }

   /**
    * One of three browser header sets is picked uniformly; all three share the Accept-Language
    * built from language.
    */
   public static RequestProfile randomProfile(String language) {
      List profiles = ListUtils.asList(new RequestProfile[]{new RequestProfile("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/123.0.0.0 Safari/537.36",
            "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            acceptLanguageFor(language)),
            new RequestProfile("Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/123.0.0.0 Mobile Safari/537.36",
            "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            acceptLanguageFor(language)),
            new RequestProfile("Mozilla/5.0 (iPhone; CPU iPhone OS 17_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Mobile/15E148 Safari/604.1",
            "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8", acceptLanguageFor(language))});
      if (profiles.isEmpty()) {
         throw new NoSuchElementException("Collection is empty.");
      }

      int size = profiles.size();
      return (RequestProfile) profiles.get(Random.Default.nextInt(size));
   }

   /**
    * The ampersand is replaced first so the entities made by later steps are not escaped again:
    * "<a&b>" becomes "&lt;a&amp;b&gt;".
    */
   public static String escapeHtml(String value) {
      return StringsUtil.replace(StringsUtil.replace(StringsUtil.replace(StringsUtil.replace(StringsUtil.replace(value, "&", "&amp;"),
            "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&#39;");
   }

   /**
    * Takes the first title element, case-insensitively and across line breaks, stopping at the
    * first closing tag.
    */
   public static String extractTitle(String html) {
      int flags = 0;
      for (kotlin.text.RegexOption option : (Set<kotlin.text.RegexOption>) SetsKt.setOf(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.DOT_MATCHES_ALL})) {
         flags |= option.getValue();
      }

      Pattern pattern = Pattern.compile("<title[^>]*>(.*?)</title>", RegexFlags.toJavaFlags(flags));
      Matcher matcher = pattern.matcher(html);
      boolean found = matcher.find(0);
      String title = null;
      RegexMatch match;
      if (!found) {
         match = null;
      } else {
         match = new RegexMatch(matcher, html);
      }

      if (match != null) {
         if ((MatchGroupValues) match.groupValues == null) {
            match.groupValues = new MatchGroupValues(match);
         }

         MatchGroupValues groups = (MatchGroupValues) match.groupValues;
         // Group 1 is the title's inner text; no match leaves title null, which becomes "".
         title = (String) ListHelper.getOrNull(1, groups);
      }

      String rawTitle = title == null ? "" : title;
      Pattern tagPattern = Pattern.compile("<[^>]+>");
      // Inner tags turn into spaces, then runs of whitespace collapse, so "\n Hi <b>you</b>"
      // becomes "Hi you" after the trim.
      String withoutTags = tagPattern.matcher(rawTitle).replaceAll(" ");
      Pattern spacePattern = Pattern.compile("\\s+");
      String collapsed = spacePattern.matcher(withoutTags).replaceAll(" ");
      return StringUtilsKt.trim(collapsed).toString();
   }

   /**
    * Scans the raw query for the first part whose decoded name is uddg and returns its decoded,
    * trimmed value; a blank query or no such part gives "".
    */
   public static String decodeUddgParam(String query) throws UnsupportedEncodingException {
      String value = "";
      if (query != null && !StringsUtil.isBlank(query)) {
         for (String part : (List<String>) StringUtilsKt.split(query, new char[]{'&'}, 0, 6)) {
            int separator = StringUtilsKt.indexOf(part, '=', 0, false, 6);
            String name;
            if (separator >= 0) {
               name = part.substring(0, separator);
            } else {
               name = part;
            }

            Charset charset = Charsets.UTF_8;
            // Names are compared after decoding, so an encoded name that decodes to uddg also
            // matches.
            if (!Objects.equals(URLDecoder.decode(name, charset.name()), "uddg")) {
               continue;
            }

            // A bare "uddg" part with no equals sign leaves value as "".
            if (separator >= 0) {
               value = part.substring(separator + 1);
            }

            // The first matching part ends the scan even when its value is empty; "uddg=a%20b"
            // yields "a b".
            String decoded = URLDecoder.decode(value, charset.name());
            return StringUtilsKt.trim(decoded).toString();
         }
      }

      return "";
   }

   /**
    * A relative target is resolved against base; with a blank base the target is only parsed, and
    * any parse or resolve failure gives "".
    */
   public static String resolveUrl(String target, String base) {
      String resolved;
      try {
         if (!StringsUtil.isBlank(base)) {
            resolved = new URI(base).resolve(target).toString();
         } else {
            resolved = new URI(target).toString();
         }
      } catch (Throwable e) {
         resolved = "";
      }

      return resolved;
   }

   /**
    * Each set bit in mask takes that field from the current state instead of the argument: 1 for
    * the server URL, 2 for the user id, 4 for the token. Mask 7 saves the form exactly as the
    * state holds it.
    */
   public static void saveDraft$default(AuthPresenter presenter, String serverUrl, String userId, String token, int mask) {
      presenter.saveDraft((mask & 1) != 0 ? ((BrowserUiState) presenter.state.getValue()).serverUrl : serverUrl,
            (mask & 2) != 0 ? ((BrowserUiState) presenter.state.getValue()).userIdInput : userId,
            (mask & 4) != 0 ? ((BrowserUiState) presenter.state.getValue()).tokenInput : token);
   }

   // DuckDuckGo result links point to /l/?uddg=<target>; follow them to the real target.
   public static String unwrapSearchRedirect(String url) {
      // Anything that is not such a redirect comes back trimmed but otherwise as given, and so
      // does any parse failure.
      String trimmed = StringUtilsKt.trim(url).toString();
      if (StringsUtil.isBlank(trimmed)) {
         return "";
      }

      String result;
      try {
         // The host is compared in lower case, so differences in letter case still match.
         URI uri = new URI(trimmed);
         String host = uri.getHost();
         String lowerHost;
         if (host != null) {
            lowerHost = host.toLowerCase(Locale.ROOT);
         } else {
            lowerHost = null;
         }

         String hostName = "";
         if (lowerHost != null) {
            hostName = lowerHost;
         }

         if (hostName.equals("duckduckgo.com") || hostName.equals("html.duckduckgo.com")) {
            String path = uri.getPath();
            if (path != null && StringsUtil.startsWith(path, "/l/", false)) {
               String target = decodeUddgParam(uri.getRawQuery());
               if (!StringsUtil.isBlank(target)) {
                  // The target is resolved against the redirect URL itself, so a relative target
                  // gets that URL's scheme and host; a blank result keeps the redirect link.
                  String resolved = resolveUrl(target, trimmed);
                  result = resolved;
                  if (StringsUtil.isBlank(resolved)) {
                     result = trimmed;
                  }
               } else {
                  result = trimmed;
               }
            } else {
               result = trimmed;
            }
         } else {
            result = trimmed;
         }
      } catch (Throwable e) {
         result = trimmed;
      }

      return result;
   }

   /**
    * Clears the session fields first, then nulls socket and holder before closing them, so
    * sendEnvelope already finds no socket while the close runs.
    */
   public final void resetConnection() {
      this.pageSessionId = "";
      this.requestId = "";
      this.pageLoad = null;
      this.proxyConnection = null;
      this.pendingUrl = "";
      this.pendingConnection = null;
      okhttp3.WebSocket socket = this.socket;
      okhttp3.OkHttpClient holder = this.holder;
      this.socket = null;
      this.holder = null;
      if (socket != null) {
         try {
            ((okhttp3.internal.ws.RealWebSocket) socket).close(1000, "disconnect");
         } catch (Throwable ignored) {
         }
      }

      try {
         if (holder != null) {
            // Shutting down the dispatcher's executor stops the client from running further calls,
            // and evicting the pool closes its idle connections.
            okhttp3.Dispatcher executor = holder.dispatcher();
            if (executor != null) {
               ((ThreadPoolExecutor) executor.executorService()).shutdown();
            }
         }

         if (holder != null) {
            okhttp3.ConnectionPool resource = holder.connectionPool();
            if (resource != null) {
               resource.evictAll();
            }
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * Any pending reconnect is cancelled and stopped cleared before the login coroutine launches,
    * so a delayed reconnect check cannot run alongside this login.
    */
   public final void startLogin(String serverUrl, boolean fromSavedSession, String userId, String token) {
      kotlinx.coroutines.Job job = this.reconnectJob;
      if (job != null) {
         job.cancel(null);
      }

      this.reconnectJob = null;
      this.stopped = false;
      // The coroutine runs in the ViewModel scope, so it is cancelled when the ViewModel is
      // cleared.
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
            new LoginCoroutine(this, serverUrl, userId, token, fromSavedSession, null), 3);
   }

   /**
    * An explicit httpStatus wins over the one in details; code and message are lowercased and
    * joined with a space for substring tests.
    */
   public final BrowserException toBrowserException(JsonObject details, Integer httpStatus) {
      String message = null;
      if (httpStatus == null) {
         if (details != null) {
            JsonElement statusElement = details.get("httpStatus");
            if (statusElement != null) {
               httpStatus = JsonElements.intOrNull(JsonElements.asPrimitive(statusElement));
            } else {
               httpStatus = null;
            }
         } else {
            httpStatus = null;
         }
      }

      JsonElement codeElement;
      String code;
      if (details != null && (codeElement = details.get("code")) != null) {
         code = JsonElements.contentOrNull(JsonElements.asPrimitive(codeElement));
      } else {
         code = null;
      }

      String empty = "";
      String codeText = code == null ? "" : code;
      Locale locale = Locale.ROOT;
      String lowerCode = codeText.toLowerCase(locale);
      if (details != null) {
         JsonElement messageElement = details.get("message");
         if (messageElement != null) {
            message = JsonElements.contentOrNull(JsonElements.asPrimitive(messageElement));
         }
      }

      String lowerMessage = (message != null ? message : empty).toLowerCase(locale);
      String text = StringUtilsKt.trim(lowerCode + " " + lowerMessage).toString();
      // 401, 403, or any text containing "token" or "auth" gives the auth error, flagged true.
      // Otherwise connection phrases such as "econnrefused", "tls" or "timeout" give the network
      // error, and anything else the generic one. "Connect ECONNREFUSED" becomes "connect
      // econnrefused", which is a network error.
      return (httpStatus == null || httpStatus.intValue() != 401) && (httpStatus == null || httpStatus.intValue() != 403)
            && !StringUtilsKt.contains(text, "token", false) && !StringUtilsKt.contains(text, "auth", false)
            ? !StringUtilsKt.contains(text, "closed before connect completed", false)
            && !StringUtilsKt.contains(text, "socket is not connected", false) && !StringUtilsKt.contains(text, "econnrefused", false)
            && !StringUtilsKt.contains(text, "enotfound", false) && !StringUtilsKt.contains(text, "tls", false)
            && !StringUtilsKt.contains(text, "certificate", false) && !StringUtilsKt.contains(text, "timeout", false)
            ? new BrowserException(this.getString(R.string.browser_error_generic), false, 2) : new BrowserException(this.getString(R.string.browser_error_network), false, 2)
            : new BrowserException(this.getString(R.string.browser_error_auth), true, 4);
   }

   /**
    * A typed address as the URL to open: an http(s) URL as it is, a local host or IP address over http, another host
    * over https, anything else a search; a search result's redirect link becomes its target. Blank gives "".
    */
   public static String addressOrSearch(String rawValue) throws java.io.UnsupportedEncodingException {
      String trimmed = StringUtilsKt.trim(rawValue).toString();
      if (StringsUtil.isBlank(trimmed)) {
         return "";
      }
      String input = StringUtilsKt.trim(trimmed).toString();
      String direct = null;
      try {
         Pattern schemePattern = Pattern.compile("^[a-z]+://", RegexFlags.toJavaFlags(2));
         if (schemePattern.matcher(input).find()) {
            URI uri = new URI(input);
            if (StringsUtil.textEquals(uri.getScheme(), "http") || StringsUtil.textEquals(uri.getScheme(), "https")) {
               direct = uri.toString();
            }
         } else {
            Pattern hostPattern = Pattern.compile("^(localhost|\\d{1,3}(\\.\\d{1,3}){3})(:\\d+)?(/.*)?$");
            if (hostPattern.matcher(input).matches()) {
               direct = new URI("http://".concat(input)).toString();
            } else if (!StringUtilsKt.containsChar(input, ' ')
                  && (StringUtilsKt.containsChar(input, '.') || StringUtilsKt.containsChar(input, ':'))) {
               direct = new URI("https://".concat(input)).toString();
            }
         }
      } catch (Exception e) {
         // not a usable address; the input is searched instead
      }

      // The search text is URL-encoded in UTF-8, and a pasted search-redirect link opens its
      // target directly.
      return unwrapSearchRedirect(direct == null
            ? "https://html.duckduckgo.com/html/?q=" + URLEncoder.encode(trimmed, Charsets.UTF_8.name()) : direct);
   }

   /**
    * pushHistory is false for back, forward and reload, which move along the history or reuse it
    * instead of adding to it.
    */
   public final void navigate(String rawValue, String trigger, boolean pushHistory) {
      try {
         String url = addressOrSearch(rawValue);
         // Blank input does nothing: no history, recent-list or state change.
         if (StringsUtil.isBlank(url)) {
            return;
         }

         if (pushHistory) {
            int index = this.historyIndex;
            // The same URL as the current entry is not pushed twice; with no current entry (index
            // below 0) it is always pushed.
            if (index < 0 || !Objects.equals(ListHelper.getOrNull(index, this.history), url)) {
               if (this.historyIndex < ListUtils.lastIndex(this.history)) {
                  // Navigating from the middle drops the forward entries: with [A,B,C] at index 0,
                  // opening D leaves [A,D] at index 1.
                  this.history = ListHelper.toMutableList(this.history.subList(0, this.historyIndex + 1));
               }

               this.history.add(url);
               // Beyond 50 entries the oldest ones are dropped, and the index is then set to the
               // last entry.
               if (this.history.size() > 50) {
                  int overflow = this.history.size() - 50;
                  for (int i = 0; i < overflow; i++) {
                     this.history.remove(0);
                  }

                  this.historyIndex = Math.max(-1, this.historyIndex - overflow);
               }

               this.historyIndex = ListUtils.lastIndex(this.history);
            }
         }

         DeviceIdentityClient identity = this.deviceIdentity;
         ArrayList recent = ListHelper.toMutableList(identity.loadRecentUrls());
         // Removing first moves a revisited URL to the end instead of storing it twice.
         recent.remove(url);
         // newest last, as the constructor reads them into the history: the 50 kept are the newest
         recent.add(url);
         identity.saveRecentUrls(ListHelper.takeLast(50, recent));
         this.pendingReferer = "";
         okhttp3.WebSocket socket = this.socket;
         AuthMode browserRoute = AuthMode.BROWSER;
         kotlinx.coroutines.flow.MutableStateFlow store = this.mutableState;
         if (socket != null && !StringsUtil.isBlank(this.pageSessionId)) {
            // A fresh id ties this request to pageLoad, and renderPage later uses it in the
            // document key.
            String id = UUID.randomUUID().toString();
            this.requestId = id;
            this.pageLoad = new PendingResponse(id, url, null, "", MapsKt.emptyMap(), "", "text", "", 0L, false, "", null);
            Object current;
            BrowserUiState updated;
            do {
               current = store.getValue();
               int index = this.historyIndex;
               // While loading, the page shows an empty message page keyed "loading:" plus the
               // URL; back is allowed from index 1, and forward while the index is below the last.
               updated = BrowserUiState.copy$default((BrowserUiState) current, browserRoute, null, null, null, url, url, null, true,
                     false, index > 0, index >= 0 && index < ListUtils.lastIndex(this.history), null, null,
                     new BrowserPageDocument(url, url, messagePage(""), "loading:".concat(url)), 6414);
            } while (!store.compareAndSet(current, updated));

            Map<String, JsonElement> payload = new LinkedHashMap<>();
            Map<String, JsonElement> target = new LinkedHashMap<>();
            target.put("url", JsonElements.primitive(url));
            target.put("method", JsonElements.primitive("GET"));
            ArrayList<JsonElement> headers = new ArrayList<>();
            // The page being left: the state before the update above
            String referer = ((BrowserUiState) current).currentUrl;
            String cacheControl;
            // A reload always sends no-cache; any other trigger sends no-cache about 18% of the
            // time and max-age=0 otherwise.
            if (!trigger.equals("reload") && !(Math.random() < 0.18)) {
               cacheControl = "max-age=0";
            } else {
               cacheControl = "no-cache";
            }

            RequestProfile profile = this.requestProfile;
            kotlin.Pair accept = new kotlin.Pair("accept", profile.accept);
            kotlin.Pair acceptLanguage = new kotlin.Pair("accept-language", profile.acceptLanguage);
            kotlin.Pair cache = new kotlin.Pair("cache-control", cacheControl);
            kotlin.Pair upgrade = new kotlin.Pair("upgrade-insecure-requests", "1");
            kotlin.Pair userAgent = new kotlin.Pair("user-agent", profile.userAgent);
            String fetchSite = "none";
            if (!StringsUtil.isBlank(referer)) {
               String site;
               try {
                  URI uri = new URI(url);
                  URI refererUri = new URI(referer);
                  // Same scheme, host and port count as same-origin; the same host on another port
                  // is cross-site, and an unparsable URL gives "none", as does having no referer.
                  if (Objects.equals(uri.getScheme(), refererUri.getScheme()) && Objects.equals(uri.getHost(), refererUri.getHost())
                        && uri.getPort() == refererUri.getPort()) {
                     site = "same-origin";
                  } else {
                     site = "cross-site";
                  }
               } catch (Throwable e) {
                  site = "none";
               }

               fetchSite = site;
            }

            kotlin.Pair[] pairs = new kotlin.Pair[9];
            pairs[0] = accept;
            pairs[1] = acceptLanguage;
            pairs[2] = cache;
            pairs[3] = upgrade;
            pairs[4] = userAgent;
            pairs[5] = new kotlin.Pair("sec-fetch-site", fetchSite);
            pairs[6] = new kotlin.Pair("sec-fetch-mode", "navigate");
            pairs[7] = new kotlin.Pair("sec-fetch-dest", "document");
            pairs[8] = new kotlin.Pair("sec-fetch-user", "?1");
            // A LinkedHashMap keeps the headers in the order above, so they go out in that order.
            LinkedHashMap headerMap = new LinkedHashMap<>(MapsKt.mapCapacity(9));
            MapsKt.putAll(headerMap, pairs);
            // Typed navigation sends no referer, as an address typed by hand has no referring
            // page.
            if (!StringsUtil.isBlank(referer) && !trigger.equals("typed")) {
               headerMap.put("referer", referer);
            }

            if (cacheControl.equals("no-cache") && Math.random() < 0.5) {
               headerMap.put("pragma", "no-cache");
            }

            for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
               String name = (String) entry.getKey();
               String value = (String) entry.getValue();
               Map<String, JsonElement> header = new LinkedHashMap<>();
               header.put("name", JsonElements.primitive(name));
               header.put("value", JsonElements.primitive(value));
               headers.add(new JsonObject(header));
            }

            target.put("headers", new JsonArray(headers));
            payload.put("target", new JsonObject(target));
            payload.put("body", JsonNull.INSTANCE);
            // Headers go as an array of name/value objects, with a null body, on the current page
            // session.
            this.sendEnvelope("internet.request", id, new JsonObject(payload), this.pageSessionId);
            return;
         }

         // With no socket or no page session, the URL is kept as pendingReferer so the next
         // connection can open it.
         this.pendingReferer = url;
         Object current;
         boolean signedIn;
         boolean canGoBack;
         boolean canGoForward;
         do {
            current = store.getValue();
            signedIn = identity.loadSession().hasToken();
            int index = this.historyIndex;
            canGoBack = index > 0;
            canGoForward = index >= 0 && index < ListUtils.lastIndex(this.history);
         } while (!store.compareAndSet(current, BrowserUiState.copy$default((BrowserUiState) current, browserRoute, null, null, null,
               url, url, null, signedIn, false, canGoBack, canGoForward, null, null, null, 14606)));

         // Without a token the UI goes back to the auth route, since reconnecting needs a token.
         if (identity.loadSession().hasToken()) {
            this.scheduleReconnect();
         } else {
            Object latest;
            do {
               latest = store.getValue();
            } while (!store.compareAndSet(latest, BrowserUiState.copy$default((BrowserUiState) latest, AuthMode.AUTH, null, null,
                  null, null, null, null, false, false, false, false, null, null, null, 16382)));
         }
      } catch (Throwable thrown) {
         // This rethrows the checked encoding exception from addressOrSearch unchanged, though
         // navigate declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds one document from pageLoad, based on an error, HTML, binary content or text, then
    * shows it on the browser route with the response URL as the current address.
    */
   public final void renderPage() {
      PendingResponse response = this.pageLoad;
      if (response == null) {
         return;
      }

      String url = response.url;
      String baseUrl;
      if (StringsUtil.isBlank(url)) {
         baseUrl = "https://smart-browser.local/";
      } else {
         baseUrl = url;
      }

      String title = response.pageTitle;
      // The title falls back to the URL, and then to the localized "untitled" string when the URL
      // is blank too.
      if (StringsUtil.isBlank(title)) {
         title = StringsUtil.isBlank(url) ? this.getString(R.string.browser_untitled) : url;
      }

      String responseId = response.requestId;
      String error = response.userFacingError;
      BrowserPageDocument document;
      if (error != null) {
         String page = messagePage(error);
         // The key includes the request id and the error, so each failed request yields a distinct
         // document key.
         String key = "error:" + responseId + ":" + error;
         document = new BrowserPageDocument(error, baseUrl, page, key);
      } else {
         String classification = response.classification;
         boolean isHtml = Objects.equals(classification, "html");
         String body = response.bodyText;
         if (isHtml) {
            String html;
            if (StringsUtil.isBlank(body)) {
               html = blankPage().html;
            } else {
               // Meta refresh tags and script elements are removed, so the rendered page cannot
               // redirect itself or run its scripts.
               Pattern refreshPattern = Pattern.compile("(?i)<meta[^>]+http-equiv\\s*=\\s*['\"]refresh['\"][^>]*>");
               String withoutRefresh = refreshPattern.matcher(body).replaceAll("");
               Pattern scriptPattern = Pattern.compile("(?is)<script\\b[^>]*>.*?</script>");
               String withoutScripts = scriptPattern.matcher(withoutRefresh).replaceAll("");
               // The base element makes relative links and images resolve against the page URL,
               // and the style dims forms and blocks input on them.
               String headExtras = StringsKt.trimIndent("\n      <base href=\"" + escapeHtml(baseUrl)
                     + "\" />\n      <style>\n        html, body {\n          margin: 0;\n          min-height: 100%;\n        }\n        img, svg, canvas, video {\n          max-width: 100%;\n          height: auto;\n        }\n        form {\n          pointer-events: none;\n          opacity: 0.72;\n        }\n      </style>\n    ");
               Pattern headPattern = Pattern.compile("</head>", RegexFlags.toJavaFlags(2));
               if (headPattern.matcher(withoutScripts).find()) {
                  Pattern headReplacePattern = Pattern.compile("</head>", RegexFlags.toJavaFlags(2));
                  String replacement = headExtras.concat("</head>");
                  // Only the first closing head tag is replaced, and quoteReplacement keeps dollar
                  // signs and backslashes in the URL from being read as group references.
                  html = headReplacePattern.matcher(withoutScripts).replaceFirst(Matcher.quoteReplacement(replacement));
               } else {
                  // A body without a head section is wrapped in a new document that carries the
                  // same extras.
                  html = StringsKt.trimIndent("\n        <!doctype html>\n        <html>\n          <head>" + headExtras
                        + "</head>\n          <body>" + withoutScripts + "</body>\n        </html>\n      ");
               }
            }

            // The body's hash is part of the key, so a changed body for the same request gives a
            // new key.
            String key = "html:" + responseId + ":" + body.hashCode();
            document = new BrowserPageDocument(title, baseUrl, html, key);
         } else if (Objects.equals(classification, "binary")) {
            String page = messagePage(this.getString(R.string.browser_binary_content));
            // Binary content shows a placeholder message only, and the byte count goes into the
            // key.
            String key = "binary:" + responseId + ":" + response.bytes;
            document = new BrowserPageDocument(title, baseUrl, page, key);
         } else {
            String text;
            // Complete JSON is parsed and written back out compactly; partial JSON, or JSON that
            // fails to parse, is shown as received.
            if (Objects.equals(classification, "json") && response.complete) {
               try {
                  kotlinx.serialization.json.Json codec = this.jsonCodec;
                  text = ((JsonElement) codec.decodeFromString(JsonElementSerializer.INSTANCE, body)).toString();
               } catch (Throwable e) {
                  text = body;
               }
            } else {
               text = body;
            }

            // Text is escaped into a pre element that wraps long lines, so markup in the text
            // shows as text.
            String page = StringsKt.trimIndent("\n      <!doctype html>\n      <html>\n        <head>\n          <meta charset=\"utf-8\" />\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n          <style>\n            html, body {\n              margin: 0;\n              min-height: 100%;\n              background: #ffffff;\n              color: #172235;\n              font-family: monospace;\n            }\n            body {\n              padding: 18px;\n            }\n            pre {\n              margin: 0;\n              white-space: pre-wrap;\n              word-break: break-word;\n            }\n          </style>\n        </head>\n        <body><pre>"
                  + escapeHtml(text) + "</pre></body>\n      </html>\n    ");
            String key = "text:" + responseId + ":" + body.hashCode();
            document = new BrowserPageDocument(title, baseUrl, page, key);
         }
      }

      kotlinx.coroutines.flow.MutableStateFlow store;
      Object current;
      boolean canGoBack;
      boolean canGoForward;
      String currentUrl;
      do {
         store = this.mutableState;
         current = store.getValue();
         int index = this.historyIndex;
         canGoBack = index > 0;
         canGoForward = index >= 0 && index < ListUtils.lastIndex(this.history);
         currentUrl = response.url;
      } while (!store.compareAndSet(current, BrowserUiState.copy$default((BrowserUiState) current, AuthMode.BROWSER, null, null,
            null, currentUrl, currentUrl, null, false, false, canGoBack, canGoForward, null, null, document, 6606)));
   }

   /**
    * A blank server URL is replaced by the default endpoint before normalization; the user id is
    * trimmed, and the token is stored encrypted without trimming.
    */
   public final void saveDraft(String serverUrl, String userId, String token) {
      DeviceIdentityClient identity = this.deviceIdentity;
      SharedPreferences prefs = (SharedPreferences) identity.prefs;
      boolean allowSelfSigned = FeatureGate.isEnabledAnd(prefs.getBoolean("allow_self_signed", false));
      SharedPreferences.Editor editor = prefs.edit();
      String trimmedServerUrl = StringUtilsKt.trim(serverUrl).toString();
      editor.putString("auth_draft_server_url",
            DeviceIdentityClient.normalizeServerUrl(StringsUtil.isBlank(trimmedServerUrl) ? "wss://proxy.example/v2/proxy" : trimmedServerUrl, allowSelfSigned))
            .putString("auth_draft_user_id", StringUtilsKt.trim(userId).toString()).apply();
      DeviceIdentityClient.writeEncrypted$default(identity, token, "auth_draft_token", "auth_draft_token_encrypted", 24);
   }

   /**
    * Schedules at most one delayed check, and only when not stopped and a session token exists.
    */
   public final void scheduleReconnect() {
      if (!this.stopped && this.reconnectJob == null && this.deviceIdentity.loadSession().hasToken()) {
         int attempt = this.reconnectAttempts;
         List delays = this.backoffDelays;
         // Attempts 0, 1, 2 wait 1000, 2000, 5000; attempt 3 and every later one waits 10000.
         long delay = ((Number) delays.get(Math.min(attempt, ListUtils.lastIndex(delays)))).longValue();
         this.reconnectAttempts++;
         this.reconnectJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
               new ScheduledCheckCoroutine(delay, this, null), 3);
      }
   }

   public final void sendEnvelope(String type, String requestId, JsonObject payload, String sessionId) {
      String envelopeId = UUID.randomUUID().toString();
      // Each envelope gets its own id, separate from requestId, which is what ties responses to
      // the page load.
      SixpEnvelope envelope = new SixpEnvelope(1, "request", type, envelopeId, requestId, sessionId, System.currentTimeMillis(), payload);
      okhttp3.WebSocket socket = this.socket;
      if (socket != null) {
         kotlinx.serialization.json.Json codec = this.jsonCodec;
         String text = codec.encodeToString(SixpEnvelope.Companion.serializer(), envelope);
         ((okhttp3.internal.ws.RealWebSocket) socket).send(text);
      }
   }

   public final void logout() {
      // stopped is set first, so a disconnect during sign-out goes to the auth route and schedules
      // no reconnect.
      this.stopped = true;
      kotlinx.coroutines.Job job = this.reconnectJob;
      if (job != null) {
         job.cancel(null);
      }

      this.reconnectJob = null;
      AppSession session = this.deviceIdentity.loadSession();
      String token = session.token;
      String trimmedToken;
      if (token != null) {
         trimmedToken = StringUtilsKt.trim(token).toString();
      } else {
         trimmedToken = null;
      }

      // The trimmed token and the session read here go to the clearing coroutine, so it works on
      // the session as it was at sign-out.
      String sessionToken = trimmedToken == null ? "" : trimmedToken;
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
            new ClearSessionCoroutine(sessionToken, this, session, null), 3);
   }

   public final String getString(int resId, Object... formatArgs) {
      // The varargs are copied and passed on to Context.getString as format arguments.
      Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
      return this.context.getString(resId, args);
   }

   public final void setTheme(String themeKey) {
      // Any key starting with "light", in any letter case after trimming, selects light;
      // everything else selects dark, so " Light-high " gives "light".
      String trimmed = StringUtilsKt.trim(themeKey).toString();
      String theme;
      if (trimmed != null) {
         String lower = trimmed.toLowerCase(Locale.ROOT);
         theme = "light";
         if (!StringsUtil.startsWith(lower, "light", false)) {
            theme = "dark";
         }
      } else {
         theme = "dark";
      }

      ((SharedPreferences) this.deviceIdentity.prefs).edit().putString("theme", AppSettings.normalizeTheme(theme)).apply();
      kotlinx.coroutines.flow.MutableStateFlow store;
      Object current;
      do {
         store = this.mutableState;
         current = store.getValue();
      } while (!store.compareAndSet(current, BrowserUiState.copy$default((BrowserUiState) current, null, null, null, null, null,
            null, null, false, false, false, false, null, theme, null, 12287)));
   }

   // ---- the names the screens and the Kotlin files call (BrowserViewModel, ConnectionViewModel) ----

   /** The connection form's connect button: the form is saved as the draft and connected with. */
   public final void connect() {
      // Mask 7 saves every field from the state, then the server URL is read back from the
      // preferences so login uses the normalized form that was saved.
      saveDraft$default(this, null, null, null, 7);
      BrowserUiState current = (BrowserUiState) this.uiState.getValue();
      String serverUrl = ((SharedPreferences) this.deviceIdentity.prefs).getString("auth_draft_server_url", "");
      this.startLogin(serverUrl, false, StringUtilsKt.trim(current.userIdInput).toString(), StringUtilsKt.trim(current.tokenInput).toString());
   }

   /**
    * Mask 6 takes the user id and token from the state and the server URL from value.
    */
   public final void updateServerUrl(String value) {
      this.updateForm(value, null, null, 6);
   }

   /**
    * Mask 5 takes the server URL and token from the state and the user id from value.
    */
   public final void updateUserId(String value) {
      this.updateForm(null, value, null, 5);
   }

   /**
    * Mask 3 takes the server URL and user id from the state and the token from value.
    */
   public final void updateToken(String value) {
      this.updateForm(null, null, value, 3);
   }

   // One field of the form into the state, then the draft saved; mask is saveDraft$default's (a clear bit
   // names the field given), and the state's mask keeps every field but that one.
   private void updateForm(String serverUrl, String userId, String token, int mask) {
      Object current;
      do {
         current = this.mutableState.getValue();
      } while (!this.mutableState.compareAndSet(current, BrowserUiState.copy((BrowserUiState) current, null, serverUrl, userId, token,
            null, null, null, false, false, false, false, null, null, null, 16383 ^ ((7 ^ mask) << 1))));
      saveDraft$default(this, serverUrl, userId, token, mask);
   }

   /** saveDraft$default under the screens' name. */
   public static void reload(AuthPresenter presenter, String serverUrl, String userId, String token, int mask) {
      saveDraft$default(presenter, serverUrl, userId, token, mask);
   }

   /**
    * Only the address input changes; the page stays until the user opens the address.
    */
   public final void updateAddress(String value) {
      Object current;
      do {
         current = this.mutableState.getValue();
      } while (!this.mutableState.compareAndSet(current, BrowserUiState.copy((BrowserUiState) current, null, null, null, null, value,
            null, null, false, false, false, false, null, null, null, 16367)));
   }

   public final void openCurrentAddress() {
      // Typed navigation pushes history and sends no referer.
      this.navigate(((BrowserUiState) this.uiState.getValue()).addressInput, "typed", true);
   }

   public final void submitInput(String value) {
      this.navigate(value, "typed", true);
   }

   public final void goBack() {
      // The index moves before navigating, and pushHistory is false, so the entries after it stay
      // for goForward.
      if (this.historyIndex > 0) {
         this.historyIndex--;
         this.navigate(this.history.get(this.historyIndex), "back", false);
      }
   }

   public final void goForward() {
      if (this.historyIndex >= 0 && this.historyIndex < ListUtils.lastIndex(this.history)) {
         this.historyIndex++;
         this.navigate(this.history.get(this.historyIndex), "forward", false);
      }
   }

   public final void reload() {
      // The reload trigger always sends no-cache; a blank current URL does nothing.
      this.navigate(((BrowserUiState) this.uiState.getValue()).currentUrl, "reload", false);
   }

   public final void updateTheme(String themeKey) {
      this.setTheme(themeKey);
   }

   /** A new request profile for the language (after sign-out). */
   public static RequestProfile copyPreferences(String language) {
      return randomProfile(language);
   }

   public static BrowserPageDocument emptyProfile() {
      return blankPage();
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
