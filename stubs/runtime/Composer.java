// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its readable name runtime.Composer: holds the composer's code; L.p_2 extends it.
package runtime;

import compose.Composition;
import compose.RememberObserver;
import encoding.Encoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A plain composer: it runs the composable code it is handed, nothing is measured, laid out or drawn.
 *
 * <p>Groups are kept in a tree. A child group is known by its key (and data key) and by how many siblings with the
 * same key came before it in the run, so a later run finds the groups and remembered values of the earlier one.
 * Within a group, remembered values are kept by position: {@link #rememberedValue()} reads the next slot (the Empty
 * sentinel when there is none yet) and {@link #updateRememberedValue(Object)} writes the slot just read, or the next
 * one when nothing was read. At the end of a group, children that the run did not visit and slots it did not reach
 * are dropped; a dropped {@link RememberObserver} is told it was forgotten.
 *
 * <p>{@code changed} answers true and {@code getSkipping} false, so every body runs. {@code inserting} is true while
 * a group is new. The one instance class is {@code L.p_2}, which mirrors the fields under their R8 names.
 */
public abstract class Composer implements output.DataWriter {
    // The fields behind getInserting(), getCompoundKeyHash() and getApplier(); L.p_2 mirrors them as O, P and a_3.
    public boolean inserting;
    public int compoundKeyHash;
    public final Applier applier = new NodeApplier();

    private final Composition composition;
    private Group root = new Group(0, null, false);
    private final ArrayList<Group> stack = new ArrayList<>();
    // Provided CompositionLocal values, innermost last: {local, value}.
    private final ArrayList<Object[]> providers = new ArrayList<>();
    private final ArrayList<Object[]> baseProviders = new ArrayList<>();
    private int runId;
    private int nodeDepth;

    protected Composer(Composition composition) {
        this.composition = composition;
    }

    /** Copies inserting and compoundKeyHash into the R8-named fields. */
    protected abstract void publish();

    // ---- groups ----

    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    /** Readable alias of startReplaceableGroup. */
    public void startGroup(int key) {
        startGroup(key, null, false);
    }

    public void endReplaceableGroup() {
        endGroup(false);
    }

    /** ComposerImpl.end(isNode): false ends a replaceable (or restart, defaults, movable) group, true ends a node. */
    public void endGroup(boolean isNode) {
        if (stack.size() <= 1) {
            throw new IllegalStateException("end(" + isNode + ") without a matching start");
        }
        Group group = stack.remove(stack.size() - 1);
        if (group.isNode != isNode) {
            throw new IllegalStateException("end(" + isNode + ") closes " + (group.isNode ? "a node" : "group " + group.key));
        }
        if (!group.skipped) {
            sweep(group);
        }
        if (isNode) {
            composition.record.nodeEnded(nodeDepth);
        }
        inserting = group.savedInserting;
        compoundKeyHash = group.savedHash;
        if (isNode) {
            nodeDepth--;
        }
        top().pendingRead = false;
        publish();
    }

    /** A group known by its data key as well (for lists whose items move). */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public void endMovableGroup() {
        endGroup(false);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, null, false);
        return this;
    }

    /** Ends the restart group. The returned scope's block is never called: a state write reruns the whole root. */
    public ScopeUpdate endRestartGroup() {
        endGroup(false);
        return new ScopeUpdate();
    }

    public void startDefaults() {
        startGroup(-127, null, false);
    }

    public void endDefaults() {
        endGroup(false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /**
     * Always false, so every body reruns even when its inputs are unchanged. Compose skips a group
     * when nothing changed and the group is not new.
     */
    public boolean getSkipping() {
        return false;
    }

    /** Readable alias of getSkipping. */
    public boolean isSkipping() {
        return false;
    }

    /** Keeps what the current group holds: its unvisited children and unread slots are not dropped at its end. */
    public void skipToGroupEnd() {
        top().skipped = true;
    }

    // ---- nodes ----

    public void startReusableNode() {
        startGroup(125, null, true);
    }

    /** Readable alias of startReusableNode. */
    public void startNode() {
        startReusableNode();
    }

    /** Readable alias of startReusableNode. */
    public void validateNode() {
        startReusableNode();
    }

    /** Makes the node of the current node group with the factory (a Function0). */
    public void createNode(Object factory) {
        Group group = top();
        if (!group.isNode) {
            throw new IllegalStateException("createNode outside a node group");
        }
        // A factory that is not a Function0 leaves the node null. Compose always invokes the
        // factory it is given.
        group.node = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : null;
    }

    /** Keeps the node the group made in an earlier run. */
    public void useNode() {
        if (!top().isNode) {
            throw new IllegalStateException("useNode outside a node group");
        }
    }

    public void endNode() {
        endGroup(true);
    }

    /** Calls block(node, value) on the current node: the setters of ComposeUiNode (s0.i_2) store the value in it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void apply(Object value, Object block) {
        // The block runs at once. Compose records it and applies it to the node after composition.
        top().pendingRead = false;
        if (block instanceof Function2) {
            ((Function2) block).invoke(currentNode(), value);
        }
    }

    /** Updater.set: stores the value in a slot and applies it when new or different. */
    public void set(Object setter, Object value) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, setter);
        }
    }

    // ---- remembered values ----

    public Object rememberedValue() {
        Group group = top();
        Object value = group.cursor < group.slots.size() ? group.slots.get(group.cursor) : L.l_2.a;
        group.cursor++;
        group.pendingRead = true;
        return value;
    }

    public void updateRememberedValue(Object value) {
        Group group = top();
        int index;
        if (group.pendingRead) {
            index = group.cursor - 1;
        } else {
            index = group.cursor;
            group.cursor++;
        }
        group.pendingRead = false;
        while (group.slots.size() <= index) {
            group.slots.add(L.l_2.a);
        }
        Object old = group.slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                composition.queueRemember((RememberObserver) value);
            }
        }
    }

    /**
     * Every changed overload answers true and takes no slot. Compose compares the value with a
     * slot of its own and answers false when they are equal.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changed(double value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    /**
     * Always true. Compose answers false when the same instance was stored before.
     */
    public boolean changedInstance(Object value) {
        return true;
    }

    // ---- composition locals ----

    /** The value provided for the local by an enclosing provide(), or its default. */
    public Object consume(Object local) {
        for (int i = providers.size() - 1; i >= 0; i--) {
            Object[] entry = providers.get(i);
            if (entry[0] == local) {
                return entry[1];
            }
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).defaultValue();
        }
        throw new IllegalArgumentException("not a CompositionLocal: " + local);
    }

    public LocalMap currentCompositionLocalMap() {
        return new LocalsSnapshot(new ArrayList<>(providers));
    }

    /** Readable alias of currentCompositionLocalMap. */
    public LocalMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    /** CompositionLocalProvider(local provides value) { body }. */
    public void provide(CompositionLocal local, Object value, Runnable body) {
        startProviding(local, value);
        try {
            body.run();
        } finally {
            endProviding();
        }
    }

    public void startProviding(CompositionLocal local, Object value) {
        providers.add(new Object[] {local, value});
    }

    public void endProviding() {
        if (providers.size() <= baseProviders.size()) {
            throw new IllegalStateException("endProviding() without a matching startProviding");
        }
        providers.remove(providers.size() - 1);
    }

    // ---- the R8 outlines' sequences (GeneralUtils, ComposeHelpers, A.M_2 and their aliases hand on to these) ----

    /** materialized.invoke(updater, this, changed), then startReplaceableGroup(groupKey) for the node's content. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void invokeMaterialized(Object materialized, Object updater, int changed, int groupKey) {
        ((Function3) materialized).invoke(updater, this, changed);
        startReplaceableGroup(groupKey);
    }

    public void endGroups(boolean first, boolean second, boolean third, boolean fourth) {
        endGroup(first);
        endGroup(second);
        endGroup(third);
        endGroup(fourth);
    }

    /** updateRememberedValue(remembered), then apply(applied, setter): the SetCompositeKeyHash outline. */
    public void updateCompositeKeyHash(int remembered, int applied, Object setter) {
        updateRememberedValue(Integer.valueOf(remembered));
        apply(Integer.valueOf(applied), setter);
    }

    // ---- output.DataWriter, the composer as GeneralUtils' outlines see it ----

    @Override
    public void writeInt(int value) {
        updateRememberedValue(Integer.valueOf(value));
    }

    @Override
    public void write(int value, Encoder block) {
        apply(Integer.valueOf(value), block);
    }

    @Override
    public void writeBoolean(boolean isNode) {
        endGroup(isNode);
    }

    // ---- the composition's side ----

    public final Composition composition() {
        return composition;
    }

    /** How many layout nodes enclose the code now running. */
    public int nodeDepth() {
        return nodeDepth;
    }

    /** How many groups are open (the root's counts). */
    public int groupDepth() {
        return stack.size();
    }

    /** The open groups from the given depth on, for messages: keys, "node" for node groups. */
    public String openGroups(int fromDepth) {
        StringBuilder open = new StringBuilder();
        for (int i = Math.max(fromDepth, 1); i < stack.size(); i++) {
            open.append(open.length() > 0 ? ", " : "").append(stack.get(i).isNode ? "node" : String.valueOf(stack.get(i).key));
        }
        return open.toString();
    }

    /** Sets the values the root provides (LocalContext, LocalView, LocalConfiguration). */
    public void setRootProviders(Object... localValuePairs) {
        baseProviders.clear();
        for (int i = 0; i + 1 < localValuePairs.length; i += 2) {
            baseProviders.add(new Object[] {localValuePairs[i], localValuePairs[i + 1]});
        }
    }

    /** Starts a run of the root: every group is looked up again from the top. */
    public void beginRun() {
        runId++;
        stack.clear();
        providers.clear();
        providers.addAll(baseProviders);
        nodeDepth = 0;
        boolean fresh = root.run == 0;
        root.begin(runId);
        stack.add(root);
        inserting = fresh;
        compoundKeyHash = 0;
        publish();
    }

    /** Ends a run: the groups must be balanced; what the run did not reach is dropped. */
    public void endRun() {
        if (stack.size() != 1) {
            String open = openGroups(1);
            stack.clear();
            throw new IllegalStateException("composition run ended with open groups: " + open);
        }
        sweep(root);
        stack.clear();
    }

    /** After a run that threw: nothing is dropped, the next run starts from the top again. */
    public void abortRun() {
        stack.clear();
        providers.clear();
        nodeDepth = 0;
    }

    /** Forgets every remembered value (the composition is disposed). */
    public void disposeAll() {
        Group old = root;
        root = new Group(0, null, false);
        forgetTree(old);
    }

    // ---- internals ----

    private Group top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("the composer is not running (call it from a composition)");
        }
        return stack.get(stack.size() - 1);
    }

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Group parent = top();
        parent.pendingRead = false;
        List<Object> kind = Arrays.asList(key, dataKey, isNode);
        int nth = parent.seen.merge(kind, 1, Integer::sum) - 1;
        List<Object> id = Arrays.asList(key, dataKey, isNode, nth);
        Group group = parent.children.get(id);
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, dataKey, isNode);
            parent.children.put(id, group);
        }
        group.savedInserting = inserting;
        group.savedHash = compoundKeyHash;
        group.begin(runId);
        stack.add(group);
        inserting = inserting || fresh;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        if (isNode) {
            nodeDepth++;
        }
        publish();
    }

    private Object currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).isNode) {
                return stack.get(i).node;
            }
        }
        return null;
    }

    private void sweep(Group group) {
        Iterator<Group> children = group.children.values().iterator();
        while (children.hasNext()) {
            Group child = children.next();
            if (child.run != runId) {
                children.remove();
                forgetTree(child);
            }
        }
        while (group.slots.size() > group.cursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void forgetTree(Group group) {
        for (Group child : group.children.values()) {
            forgetTree(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        group.children.clear();
        group.slots.clear();
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            composition.queueForget((RememberObserver) value);
        }
    }

    @Override
    public String toString() {
        return "Composer(" + composition + ")";
    }

    private static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        Object node;
        final ArrayList<Object> slots = new ArrayList<>();
        final LinkedHashMap<List<Object>, Group> children = new LinkedHashMap<>();
        final HashMap<List<Object>, Integer> seen = new HashMap<>();
        int run;
        int cursor;
        boolean pendingRead;
        boolean skipped;
        boolean savedInserting;
        int savedHash;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }

        void begin(int runId) {
            run = runId;
            cursor = 0;
            pendingRead = false;
            skipped = false;
            seen.clear();
        }
    }

    /** The applier: node code only checks that there is one (instanceof L.d_2 / runtime.Applier). */
    private static final class NodeApplier implements Applier {
        @Override
        public String toString() {
            return "Applier";
        }
    }

    /** currentCompositionLocalMap(): the provided values at the time of the call. */
    private static final class LocalsSnapshot implements LocalMap {
        private final List<Object[]> entries;

        LocalsSnapshot(List<Object[]> entries) {
            this.entries = entries;
        }

        @Override
        public Object get(Object local) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i)[0] == local) {
                    return entries.get(i)[1];
                }
            }
            return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof LocalsSnapshot)) {
                return false;
            }
            List<Object[]> those = ((LocalsSnapshot) other).entries;
            if (those.size() != entries.size()) {
                return false;
            }
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i)[0] != those.get(i)[0] || !Objects.equals(entries.get(i)[1], those.get(i)[1])) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return entries.size();
        }
    }
}
