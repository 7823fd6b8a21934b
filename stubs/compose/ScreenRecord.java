// Own class of the Compose stand-in: what a run of a composition shows (texts, clickables, fields, checkboxes, AndroidViews) and a way to use it.
package compose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The library composable stand-ins write into the record of the composition that is running
 * ({@code ScreenRecord.current().text("Hello")}); the record is emptied at the start of every run of the root, so
 * after a run it holds what the screen shows now. A test or the run command reads it
 * ({@code ScreenRecord.of(activity).texts()}, {@code dump()}) and uses it ({@code click("Log in")},
 * {@code type("Email", "a@b.c")}, {@code check("Remember me")}): the handler is called and the runs it asks for are
 * made at once, on the calling (main) thread. Coroutines that the handler or an effect launched run when the main
 * Looper runs (under Robolectric: {@code shadowOf(getMainLooper()).idle()}).
 */
public final class ScreenRecord {
    public enum Kind {
        TEXT, CLICKABLE, FIELD, CHECKBOX, VIEW
    }

    /** One thing on the screen. depth = the number of layout nodes around it. */
    public static final class Entry {
        public final Kind kind;
        public final String label;
        public final Object value;
        public final Object handler;
        public final boolean enabled;
        public final int depth;

        Entry(Kind kind, String label, Object value, Object handler, boolean enabled, int depth) {
            this.kind = kind;
            this.label = label;
            this.value = value;
            this.handler = handler;
            this.enabled = enabled;
            this.depth = depth;
        }

        @Override
        public String toString() {
            switch (kind) {
                case TEXT:
                    return "text \"" + label + "\"";
                case CLICKABLE:
                    return "button \"" + label + "\"" + (enabled ? "" : " (disabled)");
                case FIELD:
                    return "field \"" + label + "\" = \"" + value + "\"" + (enabled ? "" : " (disabled)");
                case CHECKBOX:
                    return "checkbox \"" + label + "\" " + (Boolean.TRUE.equals(value) ? "[x]" : "[ ]")
                            + (enabled ? "" : " (disabled)");
                default:
                    return "view " + label;
            }
        }
    }

    private final Composition composition;
    private final ArrayList<Entry> entries = new ArrayList<>();
    // Clickable nodes waiting for their end: {depth, mark, enabled, onClick}.
    private final ArrayList<Object[]> pendingNodes = new ArrayList<>();
    // Checkboxes waiting for the end of their node: {depth, mark, nodeStartMark, checked, onCheckedChange}.
    private final ArrayList<Object[]> pendingChecks = new ArrayList<>();
    // Where the open layout nodes' content started: {depth, mark}.
    private final ArrayList<int[]> nodeStarts = new ArrayList<>();

    ScreenRecord(Composition composition) {
        this.composition = composition;
    }

    // ---- finding a record ----

    /** The record of the activity's composition (made by setContent). */
    public static ScreenRecord of(Activity activity) {
        Composition composition = Composition.of(activity);
        if (composition == null) {
            throw new IllegalStateException("no composition for " + activity + " (setContent was not called)");
        }
        return composition.record;
    }

    public static ScreenRecord of(runtime.Composer composer) {
        return composer.composition().record;
    }

    /** The record of the composition running on this thread; outside a run, a fresh record that nothing reads. */
    public static ScreenRecord current() {
        Composition composition = Composition.current();
        return composition != null ? composition.record : new ScreenRecord(null);
    }

    // ---- writing (the composable stand-ins) ----

    public void text(String text) {
        add(Kind.TEXT, text, null, null, true);
    }

    /** A clickable element; onClick is a kotlin Function0 (any of its aliases). */
    public void clickable(String label, Object onClick) {
        clickable(label, true, onClick);
    }

    public void clickable(String label, boolean enabled, Object onClick) {
        add(Kind.CLICKABLE, label, null, onClick, enabled);
    }

    /** An editable field; onValueChange is a kotlin Function1 taking the new text. */
    public void field(String label, String value, Object onValueChange) {
        field(label, value, true, onValueChange);
    }

    public void field(String label, String value, boolean enabled, Object onValueChange) {
        add(Kind.FIELD, label, value, onValueChange, enabled);
    }

    /** A checkbox; onCheckedChange is a kotlin Function1 taking the new Boolean (null: not checkable). */
    public void checkbox(String label, boolean checked, Object onCheckedChange) {
        add(Kind.CHECKBOX, label, checked, onCheckedChange, onCheckedChange != null);
    }

    /** An AndroidView: records it and puts it under the composition's host view when it has no parent yet. */
    public void androidView(View view) {
        if (composition != null && view.getParent() == null) {
            composition.host.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        add(Kind.VIEW, view.getClass().getSimpleName(), view, null, true);
    }

    /** Takes an AndroidView out of the host view again (its onRelease). */
    public void removeAndroidView(View view) {
        if (composition != null && view.getParent() == composition.host) {
            composition.host.removeView(view);
        }
    }

    /**
     * Makes the layout node being emitted clickable: when the node ends, a clickable labelled with the texts recorded
     * inside it is put before them (Modifier.clickable, Card(onClick) through a compose.NodeModifier).
     */
    public void clickableNode(boolean enabled, Object onClick) {
        pendingNodes.add(new Object[] {depth(), entries.size(), enabled, onClick});
    }

    /**
     * Records a clickable labelled with the texts recorded since mark, placed before them: a Button stand-in takes a
     * mark(), runs its content, then calls this.
     */
    public void endClickable(int mark, boolean enabled, Object onClick) {
        insertClickable(mark, depth(), enabled, onClick);
    }

    /** Called by the composer when a layout node at this depth ends. */
    public void nodeEnded(int nodeDepth) {
        endChecks(nodeDepth);
        while (!pendingNodes.isEmpty()) {
            Object[] pending = pendingNodes.get(pendingNodes.size() - 1);
            int depth = (Integer) pending[0];
            if (depth < nodeDepth) {
                break;
            }
            pendingNodes.remove(pendingNodes.size() - 1);
            if (depth == nodeDepth) {
                insertClickable((Integer) pending[1], Math.max(depth - 1, 0), (Boolean) pending[2], pending[3]);
            }
        }
    }

    /**
     * Called when a layout node's modifier is materialized (ui.Modifier.onNode, from q0.U_2.i): the node's content
     * starts here. A checkbox in the node takes its label from the texts between here and the node's end.
     */
    public void nodeStarted() {
        int depth = depth();
        while (!nodeStarts.isEmpty() && nodeStarts.get(nodeStarts.size() - 1)[0] >= depth) {
            nodeStarts.remove(nodeStarts.size() - 1);
        }
        nodeStarts.add(new int[] {depth, entries.size()});
    }

    /**
     * A checkbox (Checkbox, Switch, RadioButton) labelled with the texts of the layout node it is in (a Row with the
     * checkbox and its text, before or after it): recorded here when that node ends. Outside any node it is recorded
     * at once, unlabelled. onCheckedChange is a kotlin Function1 taking the new Boolean (null: not checkable).
     */
    public void checkboxInNode(boolean checked, Object onCheckedChange) {
        int depth = depth();
        if (depth == 0) {
            checkbox("", checked, onCheckedChange);
            return;
        }
        int start = entries.size();
        for (int i = nodeStarts.size() - 1; i >= 0 && nodeStarts.get(i)[0] >= depth; i--) {
            if (nodeStarts.get(i)[0] == depth) {
                start = nodeStarts.get(i)[1];
                break;
            }
        }
        pendingChecks.add(new Object[] {depth, entries.size(), start, checked, onCheckedChange});
    }

    /** A position in the record; with textSince a stand-in makes a label of the texts its content recorded. */
    public int mark() {
        return entries.size();
    }

    public String textSince(int mark) {
        StringBuilder label = new StringBuilder();
        for (int i = Math.max(mark, 0); i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.kind == Kind.TEXT && entry.label != null && !entry.label.isEmpty()) {
                label.append(label.length() > 0 ? " " : "").append(entry.label);
            }
        }
        return label.toString();
    }

    // ---- reading and using ----

    public List<Entry> entries() {
        return Collections.unmodifiableList(new ArrayList<>(entries));
    }

    public List<String> texts() {
        ArrayList<String> texts = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.kind == Kind.TEXT) {
                texts.add(entry.label);
            }
        }
        return texts;
    }

    public boolean hasText(String text) {
        return texts().contains(text);
    }

    /** Calls the onClick of the clickable with this label (exact, else the only one containing it), then reruns. */
    public void click(String label) {
        Entry entry = find(Kind.CLICKABLE, label);
        ((Function0<?>) entry.handler).invoke();
        settle();
    }

    /** Calls the onValueChange of the field with this label with the new text, then reruns. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void type(String label, String value) {
        Entry entry = find(Kind.FIELD, label);
        ((Function1) entry.handler).invoke(value);
        settle();
    }

    /** Toggles the checkbox with this label through its onCheckedChange, then reruns. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void check(String label) {
        Entry entry = find(Kind.CHECKBOX, label);
        ((Function1) entry.handler).invoke(!Boolean.TRUE.equals(entry.value));
        settle();
    }

    /** The screen as text, one entry a line, indented by layout depth. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (Entry entry : entries) {
            for (int i = 0; i < entry.depth; i++) {
                out.append("  ");
            }
            out.append(entry).append('\n');
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return dump();
    }

    // ---- internals ----

    void beginRun() {
        entries.clear();
        pendingNodes.clear();
        pendingChecks.clear();
        nodeStarts.clear();
    }

    private int depth() {
        return composition != null && Composition.current() == composition ? composition.composer.nodeDepth() : 0;
    }

    private void add(Kind kind, String label, Object value, Object handler, boolean enabled) {
        entries.add(new Entry(kind, label, value, handler, enabled, depth()));
    }

    /** Records the checkboxes of the node ending at this depth (latest first, so earlier marks stay valid). */
    private void endChecks(int nodeDepth) {
        for (int i = pendingChecks.size() - 1; i >= 0; i--) {
            Object[] pending = pendingChecks.get(i);
            int depth = (Integer) pending[0];
            if (depth < nodeDepth) {
                continue;
            }
            pendingChecks.remove(i);
            int at = Math.min(Math.max((Integer) pending[1], 0), entries.size());
            String label = textSince((Integer) pending[2]);
            entries.add(at, new Entry(Kind.CHECKBOX, label, pending[3], pending[4], pending[4] != null, depth));
        }
        while (!nodeStarts.isEmpty() && nodeStarts.get(nodeStarts.size() - 1)[0] >= nodeDepth) {
            nodeStarts.remove(nodeStarts.size() - 1);
        }
    }

    private void insertClickable(int mark, int depth, boolean enabled, Object onClick) {
        int at = Math.min(Math.max(mark, 0), entries.size());
        entries.add(at, new Entry(Kind.CLICKABLE, textSince(at), null, onClick, enabled, depth));
    }

    private Entry find(Kind kind, String label) {
        Entry match = null;
        int containing = 0;
        Entry contained = null;
        for (Entry entry : entries) {
            if (entry.kind != kind || entry.label == null) {
                continue;
            }
            if (entry.label.equals(label)) {
                match = entry;
                break;
            }
            if (entry.label.contains(label)) {
                containing++;
                contained = entry;
            }
        }
        if (match == null && containing == 1) {
            match = contained;
        }
        if (match == null) {
            throw new IllegalStateException("no " + kind.name().toLowerCase() + " \"" + label + "\" on the screen:\n" + dump());
        }
        if (!match.enabled || match.handler == null) {
            throw new IllegalStateException(kind.name().toLowerCase() + " \"" + label + "\" is disabled");
        }
        return match;
    }

    private void settle() {
        if (composition != null && android.os.Looper.getMainLooper() != null
                && android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            composition.flush();
        }
    }
}
