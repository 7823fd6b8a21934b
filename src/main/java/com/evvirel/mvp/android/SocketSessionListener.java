/*
 * Listens to one WebSocket connection for AuthPresenter and turns its events into presenter state.
 * When the connection opens, o sends a session.auth envelope carrying the token; m then parses
 * each message as a JSON envelope. Each envelope either completes authentication, saving the
 * session and moving the UI to the browser route, or feeds a page response through its start,
 * chunk and end stages into pageLoad, calling renderPage as it grows. Error envelopes fail the
 * page load or the waiting proxy connection, while j and l hand drops to handleDisconnect. j, l, m
 * and o first compare this listener's generation with the presenter's, so events from a replaced
 * connection change nothing.
 */
package com.evvirel.mvp.android;

import android.util.Base64;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import storage.DeviceIdentityClient;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import app.data.serializers.AppSession;

/**
 * generation, client, token and reconnect are fixed at construction; only the two carry fields
 * change, each time a text chunk is decoded.
 */
public final class SocketSessionListener extends f3.c_2 {
    /**
     * Snapshot of the presenter's generation for the connection this listener serves; once the
     * presenter's value no longer equals it, every callback returns early.
     */
    public final int generation;
    public final AuthPresenter client;
    public final String token;
    /**
     * Passed unchanged to handleDisconnect from both j and l.
     */
    public final boolean reconnect;
    /**
     * Request id whose leftover bytes sit in carryBytes; bytes left by one request are dropped
     * when a chunk of another request arrives.
     */
    private String carryRequestId = "";
    /**
     * Trailing bytes of an incomplete UTF-8 character from the last decoded chunk, never more than
     * three.
     */
    private byte[] carryBytes = new byte[0];

    public SocketSessionListener(int generation, AuthPresenter authPresenter, String token, boolean reconnect) {
        this.generation = generation;
        this.client = authPresenter;
        this.token = token;
        this.reconnect = reconnect;
    }

    @Override
    public final void j(okhttp3.WebSocket webSocket, int i, String str) {
        AuthPresenter authPresenter = this.client;
        // Callbacks from a superseded connection are ignored, and so is the close of a connection
        // the presenter has let go itself (resetConnection), which is no drop.
        if (this.generation != authPresenter.generation || webSocket != authPresenter.socket) {
            return;
        }
        // When M2.p_2.Z0 holds for the reason, the close code is passed as text instead, e.g. code
        // 1000 becomes "1000".
        AuthPresenter.handleDisconnect(authPresenter, M2.p_2.Z0(str) ? String.valueOf(i) : str, this.reconnect);
    }

    /**
     * Closes this side with the same code and reason it was given; the cast means the WebSocket
     * must be okhttp's RealWebSocket, or a ClassCastException follows.
     */
    @Override
    public final void k(okhttp3.WebSocket webSocket, int i, String str) {
        ((okhttp3.internal.ws.RealWebSocket) webSocket).close(i, str);
    }

    /**
     * Unlike j, only the generation is checked, so a failure on the current generation is reported
     * even when the presenter's socket field refers to another socket.
     */
    @Override
    public final void l(okhttp3.WebSocket webSocket, Throwable th, okhttp3.Response response) {
        AuthPresenter authPresenter = this.client;
        if (this.generation != authPresenter.generation) {
            return;
        }
        String message = th.getMessage();
        // Some throwables carry no message; the localized network-error string keeps
        // handleDisconnect from getting null.
        if (message == null) {
            message = authPresenter.getString(R.string.browser_error_network);
        }
        AuthPresenter.handleDisconnect(authPresenter, message, this.reconnect);
    }

    /**
     * Each message is handled in full or dropped: a throw while decoding or in c3.k.f is caught,
     * and the envelope is then ignored. At most one branch below acts per envelope, picked by
     * kind, type and requestId against the presenter's authRequestId and requestId.
     */
    @Override
    public final void m(String str, okhttp3.internal.ws.RealWebSocket webSocket) {
        Object initialize;
        JsonObject jsonObject = null;
        AuthPresenter authPresenter = this.client;
        if (this.generation != authPresenter.generation) {
            return;
        }
        try {
            initialize = c3.k.f((JsonElement) authPresenter.jsonCodec.decodeFromString(kotlinx.serialization.json.JsonElementSerializer.INSTANCE, str));
        } catch (Throwable th) {
            // Wrapping the throw in a Result failure lets the instanceof check below treat every
            // caught throw alike, leaving jsonObject null.
            initialize = q2.a_2.b(th);
        }
        if (!(initialize instanceof kotlin.Result.Failure)) {
            jsonObject = (JsonObject) initialize;
        }
        if (jsonObject == null) {
            return;
        }
        // The four envelope strings default to empty when missing or when c3.k.d gives null, so
        // the equals calls below never see null.
        JsonElement obj = jsonObject.get("kind");
        String kind = "";
        if (obj != null) {
            String content = c3.k.d(c3.k.g(obj));
            if (content != null) {
                kind = content;
            }
        }
        JsonElement obj2 = jsonObject.get("type");
        String type = "";
        if (obj2 != null) {
            String content = c3.k.d(c3.k.g(obj2));
            if (content != null) {
                type = content;
            }
        }
        JsonElement obj3 = jsonObject.get("requestId");
        String requestId = "";
        if (obj3 != null) {
            String content = c3.k.d(c3.k.g(obj3));
            if (content != null) {
                requestId = content;
            }
        }
        JsonElement obj4 = jsonObject.get("sessionId");
        String sessionId = "";
        if (obj4 != null) {
            String content = c3.k.d(c3.k.g(obj4));
            if (content != null) {
                sessionId = content;
            }
        }
        JsonElement obj5 = jsonObject.get("payload");
        // A missing payload becomes an empty object, so each later payload.get returns null
        // instead of failing.
        JsonObject payload = obj5 != null ? c3.k.f(obj5) : new JsonObject(new LinkedHashMap());
        // Only the reply to the current authRequestId counts as a successful login; a reply to an
        // older auth request falls through the chain and has no effect.
        if (kind.equals("response") && type.equals("session.auth.ok") && requestId.equals(authPresenter.authRequestId)) {
            // When M2.p_2.Z0 holds for the envelope's sessionId, the payload's sessionId is used,
            // and an absent one leaves the empty string in pageSessionId.
            if (M2.p_2.Z0(sessionId)) {
                JsonElement sessionIdElement = payload.get("sessionId");
                if (sessionIdElement != null) {
                    sessionId = c3.k.d(c3.k.g(sessionIdElement));
                } else {
                    sessionId = null;
                }
                if (sessionId == null) {
                    sessionId = "";
                }
            }
            authPresenter.pageSessionId = sessionId;
            authPresenter.reconnectAttempts = 0;
            // userId from the payload, empty when absent; it starts the fallback chain below.
            JsonElement userIdElement = payload.get("userId");
            String userId;
            if (userIdElement != null) {
                String content = c3.k.d(c3.k.g(userIdElement));
                userId = content;
            } else {
                userId = null;
            }
            if (userId == null) {
                userId = "";
            }
            PendingConnection pendingConnection = authPresenter.pendingConnection;
            DeviceIdentityClient deviceIdentityClient = authPresenter.deviceIdentity;
            AppSession session = deviceIdentityClient.getSession();
            kotlinx.coroutines.flow.StateFlow browserState = authPresenter.state;
            // Server URL preference: pending connection, then the browser field, then the stored session.
            String serverUrl = null;
            String resolvedServerUrl;
            if (pendingConnection != null && pendingConnection.serverUrl != null) {
                String pendingServerUrl = pendingConnection.serverUrl;
                serverUrl = M2.p_2.Z0(pendingServerUrl) ? null : pendingServerUrl;
            }
            if (serverUrl == null) {
                String browserServerUrl = M2.h_2.A1(((BrowserUiState) browserState.getValue()).serverUrl).toString();
                resolvedServerUrl = M2.p_2.Z0(browserServerUrl) ? null : browserServerUrl;
                if (resolvedServerUrl == null) {
                    resolvedServerUrl = session.serverUrl;
                }
            } else {
                resolvedServerUrl = serverUrl;
            }
            // User id preference is the payload userId, then the pending connection's userId, then
            // the stored session's, each step taken when M2.p_2.Z0 holds for the value so far.
            String effectiveUserId = userId;
            if (M2.p_2.Z0(userId)) {
                if (pendingConnection != null) {
                    effectiveUserId = pendingConnection.userId;
                } else {
                    effectiveUserId = null;
                }
                if (effectiveUserId == null) {
                    effectiveUserId = "";
                }
            }
            if (M2.p_2.Z0(effectiveUserId)) {
                effectiveUserId = session.userId;
            }
            // Token preference is the pending connection's token unless it is null or M2.p_2.Z0
            // holds for it, otherwise the stored session token, which may still be null and is why
            // saveDraft below gets an empty string in that case.
            String effectiveToken;
            if (pendingConnection != null) {
                String str2 = pendingConnection.token;
                String resolvedToken;
                if (str2 != null) {
                    resolvedToken = M2.p_2.Z0(str2) ? null : str2;
                } else {
                    resolvedToken = null;
                }
                effectiveToken = resolvedToken;
                if (effectiveToken == null) {
                    effectiveToken = session.token;
                }
            } else {
                effectiveToken = session.token;
            }
            // Passes the resolved server URL, user id, token and self-signed flag to
            // AppSession.copy and saves the result; the flag comes from the pending connection
            // when one exists.
            deviceIdentityClient.saveSession(AppSession.copy(
                    session,
                    resolvedServerUrl,
                    null,
                    null,
                    effectiveUserId,
                    effectiveToken,
                    pendingConnection != null ? pendingConnection.allowSelfSigned : session.allowSelfSigned,
                    false,
                    0L,
                    null,
                    null,
                    0L,
                    32598
            ));
            authPresenter.saveDraft(
                    resolvedServerUrl,
                    effectiveUserId,
                    effectiveToken != null ? effectiveToken : ""
            );
            // Cleared only after its values are saved, so a later successful auth falls back to
            // the browser field and the stored session.
            authPresenter.pendingConnection = null;
            kotlinx.coroutines.flow.MutableStateFlow uiState = authPresenter.uiState;
            // Read, copy and compareAndSet repeat until no other writer changed uiState in
            // between, so a concurrent update is never silently overwritten.
            while (true) {
                Object value = uiState.getValue();
                BrowserUiState state = (BrowserUiState) value;
                AuthMode route = AuthMode.BROWSER;
                String currentServerUrl = M2.h_2.A1(
                        ((BrowserUiState) browserState.getValue()).serverUrl
                ).toString();
                // The browser field's server URL is kept unless M2.p_2.Z0 holds for it, in which
                // case the resolved URL fills the field.
                String serverUrlFromField = M2.p_2.Z0(currentServerUrl) ? resolvedServerUrl : currentServerUrl;
                // Navigation flags come from historyIndex: the first is true only past index 0,
                // the second is false for a negative index or one not below r2.m_2.u(history);
                // with historyIndex 0 the first is false.
                int i = authPresenter.historyIndex;
                // The route becomes BROWSER, and the page document is swapped for blankPage() when
                // M2.p_2.Z0 holds for currentUrl.
                BrowserUiState copy = BrowserUiState.copy$default(
                        state,
                        route,
                        serverUrlFromField,
                        effectiveUserId,
                        "",
                        null,
                        null,
                        null,
                        false,
                        true,
                        i > 0,
                        !(i < 0 || i >= r2.m_2.u(authPresenter.history)),
                        null,
                        null,
                        (M2.p_2.Z0(state.currentUrl) ? AuthPresenter.blankPage() : state.pageDocument),
                        6192
                );
                if (uiState.compareAndSet(value, copy)) {
                    break;
                }
            }
            // A proxy connection waiting on authentication is released with Unit; the auth error
            // branch at the end completes the same deferred exceptionally instead.
            kotlinx.coroutines.CompletableDeferred pending = authPresenter.proxyConnection;
            if (pending != null) {
                kotlin.Unit unit = q2.y_2.a;
                ((kotlinx.coroutines.CompletableDeferred) pending).complete(unit);
            }
            // pendingReferer is emptied before navigate runs, so its URL is loaded once and not
            // replayed by a later auth success.
            if (!M2.p_2.Z0(authPresenter.pendingReferer)) {
                String pendingUrl = authPresenter.pendingReferer;
                authPresenter.pendingReferer = "";
                authPresenter.navigate(pendingUrl, "reload", false);
            }
        } else if (kind.equals("response") && type.equals("internet.response") && requestId.equals(authPresenter.requestId)) {
            JsonElement stageElement = payload.get("stage");
            String stage = "";
            if (stageElement != null) {
                String content = c3.k.d(c3.k.g(stageElement));
                if (content != null) {
                    stage = content;
                }
            }
            PendingResponse loadState = authPresenter.pageLoad;
            // Without a pageLoad record no stage is applied.
            if (loadState == null) {
                return;
            }
            switch (stage) {
                // The start stage reads the response head: final URL, status, content type,
                // headers and reason.
                case "start" -> {
                    String resolvedUrl;
                    JsonElement meta = payload.get("meta");
                    String metaUrl = "";
                    if (meta != null) {
                        JsonElement url = c3.k.f(meta).get("url");
                        if (url != null) {
                            String content = c3.k.d(c3.k.g(url));
                            if (content != null) {
                                metaUrl = content;
                            }
                        }
                    }
                    // An absent meta URL, or one for which M2.p_2.Z0 holds, falls back to
                    // loadState.url, and either is passed through unwrapSearchRedirect.
                    if (M2.p_2.Z0(metaUrl)) {
                        metaUrl = loadState.url;
                    }
                    resolvedUrl = AuthPresenter.unwrapSearchRedirect(metaUrl);
                    JsonElement statusElement = payload.get("status");
                    Integer status = null;
                    if (statusElement != null) {
                        status = c3.k.e(c3.k.g(statusElement));
                    }
                    JsonElement meta3 = payload.get("meta");
                    String contentType = "";
                    if (meta3 != null) {
                        JsonElement contentTypeElement = c3.k.f(meta3).get("contentType");
                        if (contentTypeElement != null) {
                            String content = c3.k.d(c3.k.g(contentTypeElement));
                            if (content != null) {
                                contentType = content;
                            }
                        }
                    }
                    Map<String, String> headers = new LinkedHashMap<>();
                    Object initialize2;
                    // A headers value that is not a JsonArray reaches c3.k.b and then throw null,
                    // which raises a NullPointerException; the catch turns any such throw into a
                    // failure, so headers stay empty rather than aborting the frame.
                    try {
                        JsonElement headersElement = payload.get("headers");
                        if (headersElement != null) {
                            JsonElement headersArray = (headersElement instanceof JsonArray) ? (JsonArray) headersElement : null;
                            if (headersArray == null) {
                                c3.k.b("JsonArray", headersElement);
                                throw null;
                            }
                            initialize2 = headersArray;
                        } else {
                            initialize2 = null;
                        }
                    } catch (Throwable th) {
                        initialize2 = q2.a_2.b(th);
                    }
                    if (initialize2 instanceof kotlin.Result.Failure) {
                        initialize2 = null;
                    }
                    JsonArray jsonArray = (JsonArray) initialize2;
                    if (jsonArray != null) {
                        // Entries are read one by one; an entry c3.k.f cannot handle is skipped
                        // and the rest still count.
                        for (JsonElement headerElement : jsonArray) {
                            Object initialize3;
                            try {
                                initialize3 = c3.k.f(headerElement);
                            } catch (Throwable th) {
                                initialize3 = q2.a_2.b(th);
                            }
                            if (initialize3 instanceof kotlin.Result.Failure) {
                                initialize3 = null;
                            }
                            JsonObject header = (JsonObject) initialize3;
                            if (header != null) {
                                JsonElement nameElement = header.get("name");
                                String headerName;
                                if (nameElement != null) {
                                    String content = c3.k.d(c3.k.g(nameElement));
                                    if (content != null) {
                                        CharSequence trimmed = M2.h_2.A1(content);
                                        // Names are lower-cased with Locale.ROOT so lookups such
                                        // as "location" match any case the server sent and do not
                                        // depend on the device locale.
                                        Locale locale = Locale.ROOT;
                                        String lowercase = trimmed.toString().toLowerCase(locale);
                                        headerName = lowercase;
                                    } else {
                                        headerName = null;
                                    }
                                } else {
                                    headerName = null;
                                }
                                JsonElement valueElement = header.get("value");
                                String headerValue;
                                if (valueElement != null) {
                                    String content = c3.k.d(c3.k.g(valueElement));
                                    if (content != null) {
                                        headerValue = M2.h_2.A1(content).toString();
                                    } else {
                                        headerValue = null;
                                    }
                                } else {
                                    headerValue = null;
                                }
                                // Pairs are kept only when name and value are present and
                                // M2.p_2.Z0 holds for neither; a repeated name, e.g. "Location"
                                // then "location", keeps the last value.
                                if (headerName != null && !M2.p_2.Z0(headerName) && headerValue != null && !M2.p_2.Z0(headerValue)) {
                                    headers.put(headerName, headerValue);
                                }
                            }
                        }
                    }
                    String redirectUrl;
                    // The five redirect status codes and status go to r2.l_2.E; when it holds, a
                    // location header that is present and not Z0 goes through
                    // AuthPresenter.resolveUrl together with resolvedUrl.
                    if (r2.l_2.E((Iterable) n2.k.m(new Integer[]{301, 302, 303, 307, 308}), status)) {
                        String location = headers.get("location");
                        String trimmedLocation = M2.h_2.A1(location != null ? location : "").toString();
                        redirectUrl = M2.p_2.Z0(trimmedLocation) ? "" : AuthPresenter.resolveUrl(trimmedLocation, resolvedUrl);
                    } else {
                        redirectUrl = "";
                    }
                    // No redirect target, or E2.j.a holding for the target and resolvedUrl, means
                    // this response is the page itself; otherwise the load is dropped and the
                    // target is navigated to as a redirect.
                    if (M2.p_2.Z0(redirectUrl) || E2.j.a(redirectUrl, resolvedUrl)) {
                        JsonElement reasonElement = payload.get("reason");
                        String reason = "";
                        if (reasonElement != null) {
                            String content = c3.k.d(c3.k.g(reasonElement));
                            if (content != null) {
                                reason = content;
                            }
                        }
                        // The content type is lower-cased with Locale.ROOT before the checks, so
                        // e.g. "Text/HTML; charset=UTF-8" is tested in lower case; every path ends
                        // in html, json, text or binary.
                        String lowercase2 = contentType.toLowerCase(Locale.ROOT);
                        String classification = "text/html";
                        if (M2.h_2.f1(lowercase2, classification, false)) {
                            classification = "html";
                        } else if (!M2.h_2.f1(lowercase2, "application/json", false) && !M2.p_2.X0(lowercase2, "+json")) {
                            classification = M2.p_2.e1(lowercase2, "text/", false) ? "text" : "binary";
                        } else {
                            classification = "json";
                        }
                        // The head goes into pageLoad before any chunk arrives; the chunk stage
                        // reads its classification from this record.
                        authPresenter.pageLoad = PendingResponse.copy(
                                loadState,
                                resolvedUrl,
                                status,
                                reason,
                                headers,
                                contentType,
                                classification,
                                "",
                                0L,
                                false,
                                null,
                                null,
                                1025
                        );
                        // The range check keeps List.set from throwing when history is empty or
                        // historyIndex is negative; otherwise the current entry now holds the
                        // resolved URL.
                        if (!M2.p_2.Z0(resolvedUrl)) {
                            int size = authPresenter.history.size();
                            int i2 = authPresenter.historyIndex;
                            if (0 <= i2 && i2 < size) {
                                authPresenter.history.set(i2, resolvedUrl);
                            }
                        }
                        authPresenter.renderPage();
                    } else {
                        // On a redirect the current history entry takes the target, then requestId
                        // and pageLoad are cleared before navigate, so frames still arriving with
                        // the old id no longer match.
                        if (!M2.p_2.Z0(redirectUrl)) {
                            int size2 = authPresenter.history.size();
                            int i3 = authPresenter.historyIndex;
                            if (0 <= i3 && i3 < size2) {
                                authPresenter.history.set(i3, redirectUrl);
                            }
                        }
                        authPresenter.requestId = "";
                        authPresenter.pageLoad = null;
                        authPresenter.navigate(redirectUrl, "redirect", false);
                    }
                }
                // Each chunk adds its decoded text to the body and its size to the byte count,
                // then re-renders.
                case "chunk" -> {
                    JsonElement dataElement = payload.get("data");
                    String data = "";
                    if (dataElement != null) {
                        String content = c3.k.d(c3.k.g(dataElement));
                        if (content != null) {
                            data = content;
                        }
                    }
                    JsonElement encodingElement = payload.get("encoding");
                    String encoding = "";
                    if (encodingElement != null) {
                        String content = c3.k.d(c3.k.g(encodingElement));
                        if (content != null) {
                            encoding = content;
                        }
                    }
                    // Chunks are either plain UTF-8 text or Base64.
                    byte[] bytes = encoding.equals("utf8") ? data.getBytes(M2.a_2.a) : Base64.decode(data, 0);
                    // pageLoad is read again here; if it is gone, the chunk is dropped before any
                    // text is decoded.
                    PendingResponse currentLoadState = authPresenter.pageLoad;
                    if (currentLoadState == null) {
                        return;
                    }
                    String classification = currentLoadState.classification;
                    // Binary loads add no text but still count bytes; other loads go through
                    // decodeUtf8Chunk, which may hold back a split character until the next chunk.
                    String textChunk = E2.j.a(classification, "binary") ? "" : decodeUtf8Chunk(requestId, bytes);
                    String bodyText = A.M_2.m(new StringBuilder(), currentLoadState.bodyText, textChunk);
                    JsonElement bytesElement = payload.get("bytes");
                    // The payload's bytes field overrides the decoded length when it parses as a
                    // long; e.g. "2048" adds 2048, while "2k" fails toLongOrNull and the decoded
                    // length is added.
                    long byteDelta = bytes.length;
                    if (bytesElement != null) {
                        String content = c3.k.d(c3.k.g(bytesElement));
                        Long parsedBytes = content != null ? kotlin.text.StringsKt.toLongOrNull(content) : null;
                        if (parsedBytes != null) {
                            byteDelta = parsedBytes.longValue();
                        }
                    }
                    long totalBytes = currentLoadState.bytes + byteDelta;
                    String currentTitle = currentLoadState.pageTitle;
                    // For html loads extractTitle runs over the whole text so far on each chunk,
                    // for as long as M2.p_2.Z0 holds for the stored title.
                    if (M2.p_2.Z0(currentTitle) && E2.j.a(classification, "html")) {
                        currentTitle = AuthPresenter.extractTitle(bodyText);
                    }
                    authPresenter.pageLoad = PendingResponse.copy(
                            currentLoadState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            bodyText,
                            totalBytes,
                            false,
                            currentTitle,
                            null,
                            2687
                    );
                    authPresenter.renderPage();
                }
                // The end stage commits the load: stats.bytes, when it parses, replaces the
                // running count, and a title is sought once more over the body text whatever the
                // classification.
                case "end" -> {
                    PendingResponse currentLoadState = authPresenter.pageLoad;
                    if (currentLoadState == null) {
                        return;
                    }
                    JsonElement statsElement = payload.get("stats");
                    JsonElement bytesElement = statsElement != null ? c3.k.f(statsElement).get("bytes") : null;
                    long totalBytes = currentLoadState.bytes;
                    if (bytesElement != null) {
                        String content = c3.k.d(c3.k.g(bytesElement));
                        Long parsedBytes = content != null ? kotlin.text.StringsKt.toLongOrNull(content) : null;
                        if (parsedBytes != null) {
                            totalBytes = parsedBytes.longValue();
                        }
                    }
                    String currentTitle = currentLoadState.pageTitle;
                    if (M2.p_2.Z0(currentTitle)) {
                        currentTitle = AuthPresenter.extractTitle(currentLoadState.bodyText);
                    }
                    PendingResponse committedLoadState = PendingResponse.copy(
                            currentLoadState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            totalBytes,
                            true,
                            currentTitle,
                            null,
                            2303
                    );
                    // A missing status counts as 0 and is never an error; e.g. status 404 passes
                    // 404 to toBrowserException and its message goes into the record.
                    int statusCode = committedLoadState.status != null ? committedLoadState.status : 0;
                    if (statusCode >= 400) {
                        BrowserException error = authPresenter.toBrowserException(null, committedLoadState.status);
                        committedLoadState = PendingResponse.copy(committedLoadState, null, null, null, null, null, null, null, 0L, false, null, error.message, 2047);
                    }
                    // The committed record is rendered before requestId is emptied, and pageLoad
                    // stays set so the finished page remains in place.
                    authPresenter.pageLoad = committedLoadState;
                    authPresenter.renderPage();
                    authPresenter.requestId = "";
                    authPresenter.pageLoad = authPresenter.pageLoad;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = authPresenter.uiState;
                    // Same retry loop as in the auth branch, applying one fixed copy to whatever
                    // state is current.
                    while (true) {
                        Object oldState = uiState.getValue();
                        BrowserUiState copy = BrowserUiState.copy$default((BrowserUiState) oldState, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 16255);
                        if (uiState.compareAndSet(oldState, copy)) {
                            break;
                        }
                    }
                }
                // Any other stage value is ignored.
                default -> {
                }
            }
        } else if (!kind.equals("error") || !requestId.equals(authPresenter.authRequestId)) {
            if (kind.equals("error") && requestId.equals(authPresenter.requestId)) {
                // The page load is finished with the message from toBrowserException(payload,
                // null); with no record pageLoad stays null, but renderPage still runs.
                PendingResponse loadState = authPresenter.pageLoad;
                authPresenter.pageLoad = loadState != null
                        ? PendingResponse.copy(loadState, null, null, null, null, null, null, null, 0L, true, null, authPresenter.toBrowserException(payload, null).message, 1535)
                        : null;
                authPresenter.renderPage();
                authPresenter.requestId = "";
                kotlinx.coroutines.flow.MutableStateFlow uiState = authPresenter.uiState;
                while (true) {
                    Object oldState2 = uiState.getValue();
                    if (uiState.compareAndSet(oldState2, BrowserUiState.copy$default(
                            (BrowserUiState) oldState2,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            16255
                    ))) {
                        break;
                    }
                }
            }
        } else {
            // An auth error completes the waiting proxy connection exceptionally with a
            // BrowserException built from the payload; with no proxy connection waiting, the error
            // goes nowhere.
            kotlinx.coroutines.CompletableDeferred pending = authPresenter.proxyConnection;
            if (pending != null) {
                BrowserException error = authPresenter.toBrowserException(payload, null);
                ((kotlinx.coroutines.CompletableDeferred) pending).completeExceptionally(error);
            }
        }
    }

    /**
     * On open, authenticates with this listener's token, using the presenter's authRequestId as
     * the request id, which m later compares against the reply.
     */
    @Override
    public final void o(okhttp3.WebSocket webSocket, okhttp3.Response response) {
        AuthPresenter authPresenter = this.client;
        if (this.generation != authPresenter.generation) {
            return;
        }
        String str = authPresenter.authRequestId;
        String str2 = this.token;
        // Builds the payload as a token field plus a client object holding name, version and
        // platform.
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("token", c3.k.a(str2));
        Map<String, JsonElement> clientInfo = new LinkedHashMap<>();
        clientInfo.put("name", c3.k.a("smart-internet-android"));
        clientInfo.put("version", c3.k.a("1.0.0"));
        clientInfo.put("platform", c3.k.a("android"));
        fields.put("client", new JsonObject(clientInfo));
        JsonObject jsonObject = new JsonObject(fields);
        authPresenter.sendEnvelope("session.auth", str, jsonObject, "");
    }

    // Decodes the complete UTF-8 characters of a chunk and keeps a trailing partial character for
    // the next chunk of the same request.
    private String decodeUtf8Chunk(String requestId, byte[] bytes) {
        // Carried bytes are prepended only for the same request; a chunk of a new request starts
        // clean, so no fragment crosses responses.
        byte[] carried = requestId.equals(carryRequestId) ? carryBytes : new byte[0];
        byte[] all = new byte[carried.length + bytes.length];
        System.arraycopy(carried, 0, all, 0, carried.length);
        System.arraycopy(bytes, 0, all, carried.length, bytes.length);
        int end = all.length;
        int i = end - 1;
        // Steps back over trailing continuation bytes (bit pattern 10xxxxxx), at most three, to
        // find where the last character starts.
        while (i >= 0 && end - i <= 3 && (all[i] & 0xC0) == 0x80) {
            i--;
        }
        if (i >= 0) {
            int lead = all[i] & 0xFF;
            // A lead byte of 0xF0 and up needs four bytes, 0xE0 three, 0xC0 two, else one; e.g. a
            // chunk ending E2 82 stops i at E2 with two of three bytes present, so end moves back
            // and both bytes carry.
            int need = lead >= 0xF0 ? 4 : lead >= 0xE0 ? 3 : lead >= 0xC0 ? 2 : 1;
            if (end - i < need) {
                end = i;
            }
        }
        // The carry is rewritten on every call, so a chunk that ends on a whole character leaves
        // an empty carry.
        carryRequestId = requestId;
        carryBytes = Arrays.copyOfRange(all, end, all.length);
        // Only bytes before end are decoded, so a character split across chunks is decoded whole
        // once its last bytes arrive.
        return new String(all, 0, end, M2.a_2.a);
    }
}
