/*
 * One function-reference class serves many one-argument callbacks: the kind number chosen at
 * construction decides which branch of l runs and what k is cast to. Most kinds act on a
 * ProxyViewModel, covering navigation, address edits, tab activation and closing, theme and input
 * fields. Kinds 3 to 8 act on an AuthPresenter, kinds 2 and 9 on an activity, and kind 1 on a
 * coroutine continuation. Kind 0 turns an Android key event into typed text or an editing command.
 * Every branch returns q2.y_2.a except kind 0, which returns whether the key was handled.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.evvirel.mvp.android.MainActivity;
import com.evvirel.mvp.android.ProxyMainActivity;
import com.evvirel.mvp.android.proxy.ProxyViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BrowserCallbacks extends E2.h_2 implements D2.c_2 {

    /**
     * Picks the branch of l; it must match the type that branch casts k to, or the cast fails with
     * ClassCastException.
     */
    public final int kind;

    /**
     * General form, used by KeyInputHandler with kind 0. The superclass takes flags before owner,
     * so the arguments are reordered on the way up.
     */
    public BrowserCallbacks(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Short form for ProxyViewModel callbacks that take one String: arity 1, flags 0, and a name
     * and JVM signature built from methodName. For example, kind 16 gives activateTab with
     * signature activateTab(Ljava/lang/String;)V.
     */
    public BrowserCallbacks(int kind, Object receiver) {
        super(1, 0, ProxyViewModel.class, receiver, methodName(kind), methodName(kind) + "(Ljava/lang/String;)V");
        this.kind = kind;
    }

    /**
     * Kinds 13 and 15 share navigateTo; every kind not listed, 14 included, gets updateAddress.
     */
    private static String methodName(int kind) {
        switch (kind) {
            case 13:
            case 15:
                return "navigateTo";
            case 16:
                return "activateTab";
            case 17:
                return "closeTab";
            case 14:
            default:
                return "updateAddress";
        }
    }

    @Override
    public final Object l(Object p0) {
        switch (kind) {
            case 13: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p = (ProxyViewModel) k;
                p.getClass();
                // Kinds 13 and 15 behave the same: the text is navigated to in whichever tab id
                // activeTabId holds at call time.
                String v = (String) p.activeTabId.getValue();
                p.navigate(v, text);
                return q2.y_2.a;
            }
            case 14: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p = (ProxyViewModel) k;
                p.getClass();
                // Kind 14 sets the address and passes true; kind 16 passes false when it copies a
                // tab's URL into the address.
                p.setAddress(text, true);
                return q2.y_2.a;
            }
            case 15: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p = (ProxyViewModel) k;
                p.getClass();
                String v = (String) p.activeTabId.getValue();
                p.navigate(v, text);
                return q2.y_2.a;
            }
            case 16: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p0ViewModel = (ProxyViewModel) k;
                p0ViewModel.getClass();
                String targetTabId = M2.h_2.A1(text).toString();
                // Returns with no change when M2.p_2.Z0 holds for the derived id.
                if (M2.p_2.Z0(targetTabId)) {
                    return q2.y_2.a;
                }
                // The outer loop only tests whether any tab has the id: the first match runs the
                // body and returns. If none matches, the method returns at the end with no change.
                for (Object elem : (Iterable) p0ViewModel.tabs.getValue()) {
                    if (!E2.j.a(((com.evvirel.mvp.android.proxy.ProxyBrowserTabState) elem).id, targetTabId)) {
                        continue;
                    }
                    kotlinx.coroutines.flow.MutableStateFlow activeTab = p0ViewModel.activeTabId;
                    activeTab.getClass();
                    // The active id is set first, then the address, then tabEvents is cleared. The
                    // tab's URL comes from a second scan that finds the first tab with this id.
                    activeTab.setValue(targetTabId);
                    Object targetElem = null;
                    for (Object elem2 : (Iterable) p0ViewModel.tabs.getValue()) {
                        if (E2.j.a(((com.evvirel.mvp.android.proxy.ProxyBrowserTabState) elem2).id, targetTabId)) {
                            targetElem = elem2;
                            break;
                        }
                    }
                    com.evvirel.mvp.android.proxy.ProxyBrowserTabState targetTab = (com.evvirel.mvp.android.proxy.ProxyBrowserTabState) targetElem;
                    // Falls back to an empty string when the tab or its url is null, so setAddress
                    // never receives null here.
                    String nextUrl = "";
                    if (targetTab != null) {
                        String url = targetTab.url;
                        nextUrl = url != null ? url : "";
                    }
                    ((ProxyViewModel) k).setAddress(nextUrl, false);
                    p0ViewModel.tabEvents.setValue(null);
                    // Before ProxyViewModel.isReady() holds, nothing loads. pendingUrl takes the
                    // tab's URL, or null when the URL is missing or fails the Z0 check, replacing
                    // any earlier value.
                    if (!ProxyViewModel.isReady()) {
                        String nextTarget = null;
                        if (targetTab != null) {
                            String url = targetTab.url;
                            if (url != null && !M2.p_2.Z0(url)) {
                                nextTarget = url;
                            }
                        }
                        p0ViewModel.pendingUrl = nextTarget;
                    } else if (targetTab != null) {
                        String url = targetTab.url;
                        // Once ready, a tab is loaded only when it has no session and its URL
                        // passes the Z0 check, so a tab that already holds a session is not loaded
                        // again.
                        if (!M2.p_2.Z0(url) && targetTab.session == null && ProxyViewModel.isReady()) {
                            p0ViewModel.loadTab(targetTab.id, url, targetTab.title);
                        }
                    }
                    return q2.y_2.a;
                }
                return q2.y_2.a;
            }
            case 17: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p0ViewModel = (ProxyViewModel) k;
                p0ViewModel.getClass();
                String closeId = M2.h_2.A1(text).toString();
                List tabs = (List) p0ViewModel.tabs.getValue();
                // Finds the position of the first tab with the id. With no match, idx stays -1 and
                // the method returns without touching state.
                int idx = -1;
                Iterator iter = tabs.iterator();
                int i = 0;
                while (iter.hasNext()) {
                    Object elem = iter.next();
                    if (E2.j.a(((com.evvirel.mvp.android.proxy.ProxyBrowserTabState) elem).id, closeId)) {
                        idx = i;
                        break;
                    }
                    i++;
                }
                if (idx < 0) {
                    return q2.y_2.a;
                }
                // The new list drops every tab with that id, not just the one at idx.
                ArrayList remaining = new ArrayList();
                Iterator iter2 = tabs.iterator();
                while (iter2.hasNext()) {
                    Object elem = iter2.next();
                    if (!E2.j.a(((com.evvirel.mvp.android.proxy.ProxyBrowserTabState) elem).id, closeId)) {
                        remaining.add(elem);
                    }
                }
                String nextActive;
                kotlinx.coroutines.flow.MutableStateFlow activeTab = ((ProxyViewModel) k).activeTabId;
                // Closing the active tab picks a neighbour from the old list: r2.l_2.K is asked
                // for position idx + 1, then idx - 1. For b in [a, b, c], that is position 2 (c)
                // first, then 0 (a).
                if (E2.j.a(closeId, activeTab.getValue())) {
                    com.evvirel.mvp.android.proxy.ProxyBrowserTabState nf = (com.evvirel.mvp.android.proxy.ProxyBrowserTabState) r2.l_2.K(idx + 1, tabs);
                    if (nf != null && nf.id != null) {
                        nextActive = nf.id;
                    } else {
                        // No tab after the closed one: fall back to the previous tab
                        com.evvirel.mvp.android.proxy.ProxyBrowserTabState pf = (com.evvirel.mvp.android.proxy.ProxyBrowserTabState) r2.l_2.K(idx - 1, tabs);
                        nextActive = pf != null ? pf.id : null;
                    }
                } else {
                    // Closing any other tab keeps the current active id.
                    nextActive = (String) activeTab.getValue();
                }
                ((ProxyViewModel) k).setTabs(remaining, nextActive, true);
                ((ProxyViewModel) k).tabEvents.setValue(null);
                return q2.y_2.a;
            }
            case 18: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p0ViewModel = (ProxyViewModel) k;
                p0ViewModel.getClass();
                String themeTarget = M2.h_2.A1(text).toString();
                String theme;
                // Theme resolves only to "light" or "dark". The lowercased text gives light when
                // M2.p_2.e1 with "light" and false holds, and dark otherwise; a null target also
                // gives dark.
                if (themeTarget == null) {
                    theme = "dark";
                } else {
                    String t = themeTarget.toLowerCase(Locale.ROOT);
                    E2.j.d(t, "toLowerCase(...)");
                    theme = M2.p_2.e1(t, "light", false) ? "light" : "dark";
                }
                ((SharedPreferences) ((ProxyViewModel) k).settingsStore.preferences)
                        .edit()
                        .putString("theme", a.a_2.K(theme))
                        .apply();
                kotlinx.coroutines.flow.MutableStateFlow themeFlow = ((ProxyViewModel) k).themeState;
                themeFlow.getClass();
                themeFlow.setValue(theme);
                return q2.y_2.a;
            }
            case 0: {
                KeyEvent evt = ((l0.b_2) p0).a;
                t0_2 keyInput = (t0_2) k;
                keyInput.getClass();
                // Action 0 is ACTION_DOWN, so only presses with a non-control character count as
                // typing. Releases and control keys go to the command path, and so does a dead
                // key, because it yields no text.
                boolean isTypeEv = evt.getAction() == 0
                        && !Character.isISOControl(evt.getUnicodeChar());
                G0.a_2 toInput;
                if (isTypeEv) {
                    L_2 holder = keyInput.i;
                    holder.getClass();
                    int unicodeChar = evt.getUnicodeChar();
                    Integer d;
                    // The high bit marks a combining accent. Masking with 0x7FFF_FFFF keeps the
                    // accent code, and no text is produced for this key.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: remember the accent and combine it with the next key
                        holder.a = unicodeChar & 0x7FFF_FFFF;
                        d = null;
                    } else {
                        Integer ps = holder.a;
                        // A stored accent is used once and then cleared. getDeadChar returns 0
                        // when the accent and this character do not combine; the plain character
                        // is then typed and the accent is dropped.
                        if (ps != null) {
                            holder.a = null;
                            int cp = KeyCharacterMap.getDeadChar(ps.intValue(), unicodeChar);
                            d = cp == 0 ? null : Integer.valueOf(cp);
                            if (d == null) {
                                d = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            d = unicodeChar;
                        }
                    }
                    String text = d == null ? null : new StringBuilder().appendCodePoint(d).toString();
                    toInput = text != null ? new G0.a_2(text, 1) : null;
                } else {
                    toInput = null;
                }
                G.V_2 disposer = keyInput.f;
                boolean composing = keyInput.d;
                boolean handled = false;
                // Text goes to keyInput.a only when keyInput.d is set, and disposer.a is cleared
                // after it is sent. Otherwise the key stays unhandled.
                if (toInput != null) {
                    if (composing) {
                        keyInput.a(n1.h_2.g(toInput));
                        disposer.a = null;
                        handled = true;
                    }
                } else if (n3.l_2.a0(l0.c_2.e0(evt), 2)) {
                    // keyInput.j.h maps the event to a command number; 0 means no command and
                    // leaves handled false.
                    int command = keyInput.j.h(evt);
                    if (command != 0) {
                        // 0: command runs whatever the flag; 1: only when keyInput.d is set
                        int commandKind = 1;
                        // Commands 1 to 17 and 26 to 43 run regardless of the flag, while 18 to 25
                        // and 44 to 48 need keyInput.d. Any other non-zero number reaches throw
                        // null, which throws NullPointerException.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                commandKind = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        if (commandKind == 0 || composing) {
                            // Starts true and is handed to the action; whatever it holds after
                            // action.l runs becomes the return value.
                            kotlin.jvm.internal.Ref.BooleanRef consumed = new kotlin.jvm.internal.Ref.BooleanRef();
                            consumed.element = true;
                            s0_2 action = new s0_2(command, keyInput, consumed);
                            L0_2 layout = keyInput.a.d();
                            G0.v_2 current = keyInput.c;
                            G0.p_2 mapping = keyInput.g;
                            // The preparer starts from the current value, the mapping, the layout
                            // from keyInput.a.d() and disposer; action.l then applies the command
                            // to it.
                            G.M_2 preparer = new G.M_2(current, mapping, layout, disposer);
                            action.l(preparer);
                            // keyInput.k is called only when the command changed the range or the
                            // text, so a command with no effect sends no update.
                            if (!A0.y_2.a(preparer.f, current.b) || !E2.j.a(preparer.g, current.a)) {
                                long range = preparer.f;
                                G0.v_2 updated = G0.v_2.a(current, preparer.g, range, 4);
                                keyInput.k.l(updated);
                            }
                            M0_2 state = keyInput.h;
                            // state.f is set whether or not the value changed, but only when
                            // keyInput.h is non-null.
                            if (state != null) {
                                state.f = true;
                            }
                            handled = consumed.element;
                        }
                    }
                }
                return handled;
            }
            case 1: {
                Throwable error = (Throwable) p0;
                kotlinx.coroutines.CancellableContinuation disposer = (kotlinx.coroutines.CancellableContinuation) k;
                // Kind 1 cancels the continuation with the given throwable.
                disposer.cancel(error);
                return q2.y_2.a;
            }
            case 2: {
                String tag = (String) p0;
                E2.j.e(tag, "p0");
                ((MainActivity) k).applyLanguage(tag);
                return q2.y_2.a;
            }
            case 3: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ((com.evvirel.mvp.android.AuthPresenter) k).submitInput(text);
                return q2.y_2.a;
            }
            case 4: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                com.evvirel.mvp.android.AuthPresenter p0ViewModel = (com.evvirel.mvp.android.AuthPresenter) k;
                p0ViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object current;
                // Retry until the state flow accepts the updated copy
                do {
                    // compareAndSet fails if another writer changed uiState between the read and
                    // the write. The loop then copies the newer value, so that concurrent update
                    // is not lost.
                    stateFlow = p0ViewModel.uiState;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, com.evvirel.mvp.android.BrowserUiState.copy(
                        (com.evvirel.mvp.android.BrowserUiState) current,
                        null, text, null, null, null, null, null,
                        false, false, false, false, null, null, null, 16381)));
                // After the state update, reload runs with the text in its first slot and 6 as the
                // last argument. Kinds 5 and 6 put the text in the second and third slots instead,
                // with 5 and 3.
                com.evvirel.mvp.android.AuthPresenter.reload(
                        (com.evvirel.mvp.android.AuthPresenter) k, text, null, null, 6);
                return q2.y_2.a;
            }
            case 5: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                com.evvirel.mvp.android.AuthPresenter p0ViewModel = (com.evvirel.mvp.android.AuthPresenter) k;
                p0ViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object current;
                do {
                    stateFlow = p0ViewModel.uiState;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, com.evvirel.mvp.android.BrowserUiState.copy(
                        (com.evvirel.mvp.android.BrowserUiState) current,
                        null, null, text, null, null, null, null,
                        false, false, false, false, null, null, null, 16379)));
                com.evvirel.mvp.android.AuthPresenter.reload(
                        (com.evvirel.mvp.android.AuthPresenter) k, null, text, null, 5);
                return q2.y_2.a;
            }
            case 6: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                com.evvirel.mvp.android.AuthPresenter p0ViewModel = (com.evvirel.mvp.android.AuthPresenter) k;
                p0ViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object current;
                do {
                    stateFlow = p0ViewModel.uiState;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, com.evvirel.mvp.android.BrowserUiState.copy(
                        (com.evvirel.mvp.android.BrowserUiState) current,
                        null, null, null, text, null, null, null,
                        false, false, false, false, null, null, null, 16375)));
                com.evvirel.mvp.android.AuthPresenter.reload(
                        (com.evvirel.mvp.android.AuthPresenter) k, null, null, text, 3);
                return q2.y_2.a;
            }
            case 7: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ((com.evvirel.mvp.android.AuthPresenter) k).updateTheme(text);
                return q2.y_2.a;
            }
            case 8: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                com.evvirel.mvp.android.AuthPresenter p0ViewModel = (com.evvirel.mvp.android.AuthPresenter) k;
                p0ViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object current;
                do {
                    stateFlow = p0ViewModel.uiState;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, com.evvirel.mvp.android.BrowserUiState.copy(
                        (com.evvirel.mvp.android.BrowserUiState) current,
                        null, null, null, null, text, null, null,
                        false, false, false, false, null, null, null, 16367)));
                // Kind 8 updates uiState the same way but never calls reload.
                return q2.y_2.a;
            }
            case 9: {
                String tag = (String) p0;
                E2.j.e(tag, "p0");
                ((ProxyMainActivity) k).applyLanguage(tag);
                return q2.y_2.a;
            }
            case 10: {
                String v = (String) p0;
                E2.j.e(v, "p0");
                ProxyViewModel p0ViewModel = (ProxyViewModel) k;
                p0ViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow inputFlow = p0ViewModel.primaryInput;
                inputFlow.getClass();
                // Kinds 10 and 11 set primaryInput and secondaryInput directly to the unchanged
                // text.
                inputFlow.setValue(v);
                return q2.y_2.a;
            }
            case 11: {
                String v = (String) p0;
                E2.j.e(v, "p0");
                ProxyViewModel p0ViewModel = (ProxyViewModel) k;
                p0ViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow inputFlow = p0ViewModel.secondaryInput;
                inputFlow.getClass();
                inputFlow.setValue(v);
                return q2.y_2.a;
            }
            case 12: {
                String text = (String) p0;
                E2.j.e(text, "p0");
                ProxyViewModel p0ViewModel = (ProxyViewModel) k;
                p0ViewModel.getClass();
                // Kind 12 does the same as kind 14.
                p0ViewModel.setAddress(text, true);
                return q2.y_2.a;
            }
            default: {
                // Every kind not handled above lands here, so p0 must be a Boolean; unboxing a
                // null throws NullPointerException.
                boolean interactive = (Boolean) p0;
                ((ProxyViewModel) k).setInteractive(interactive);
                return q2.y_2.a;
            }
        }
    }
}
