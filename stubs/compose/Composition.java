// Own class of the Compose stand-in (in the place of androidx.compose.runtime.Composition + Recomposer + ComposeView): runs a content lambda on the main thread and again after state writes.
package compose;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * One composition: a content lambda (called as content(composer, 0)), its composer with the remembered groups and
 * values, its {@link ScreenRecord}, a coroutine scope for effects (main dispatcher) and a host FrameLayout (the
 * ComposeView's place: LocalView, and the parent of AndroidViews).
 *
 * <p>Threading: a run of the root happens on the main thread only. {@link #invalidate()} (a state write) may come from
 * any thread: it posts one run to the main Looper; further writes before that run add nothing. After a run, values
 * dropped from the composition are told {@link RememberObserver#onForgotten()} and new ones
 * {@link RememberObserver#onRemembered()} (DisposableEffect runs there; LaunchedEffect launches there, its coroutine
 * starts when the main Looper next runs).
 */
public final class Composition {
    // Weak both ways: the activity's view tree holds the composition (through the host view), the map holds neither.
    private static final Map<Activity, WeakReference<Composition>> BY_ACTIVITY = new WeakHashMap<>();
    private static final ThreadLocal<Composition> RUNNING = new ThreadLocal<>();

    public final Context context;
    public final Activity activity;
    public final FrameLayout host;
    public final L.p_2 composer;
    public final ScreenRecord record;
    public final CoroutineScope scope;

    private final Handler mainHandler;
    private final Set<RememberObserver> toForget = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private Object content;
    private boolean pending;
    private boolean disposed;
    private int runs;

    private Composition(Context context, Activity activity, Object content) {
        this.context = context;
        this.activity = activity;
        this.content = content;
        this.host = new Host(context, this);
        this.composer = new L.p_2(this);
        this.record = new ScreenRecord(this);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        Looper main = Looper.getMainLooper();
        this.mainHandler = main != null ? new Handler(main) : null;
        composer.setRootProviders(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context,
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f, host,
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
    }

    /**
     * ComponentActivity.setContent: the first call makes the activity's composition and sets its host view as the
     * content view; a later call swaps the content. The run happens now when on the main thread, else it is posted.
     */
    public static Composition setContent(Activity activity, Object content) {
        Composition composition;
        synchronized (BY_ACTIVITY) {
            composition = of(activity);
            if (composition == null || composition.disposed) {
                composition = new Composition(activity, activity, content);
                BY_ACTIVITY.put(activity, new WeakReference<>(composition));
                activity.setContentView(composition.host, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                composition.disposeWith(activity);
            } else {
                composition.content = content;
            }
        }
        composition.invalidate();
        if (isMainThread()) {
            composition.flush();
        }
        return composition;
    }

    /** A composition not tied to an activity (for a test that runs a content lambda by itself); run it with flush(). */
    public static Composition create(Context context, Object content) {
        Composition composition = new Composition(context, context instanceof Activity ? (Activity) context : null, content);
        composition.pending = true;
        return composition;
    }

    /** The activity's composition, or null. */
    public static Composition of(Activity activity) {
        synchronized (BY_ACTIVITY) {
            WeakReference<Composition> ref = BY_ACTIVITY.get(activity);
            return ref != null ? ref.get() : null;
        }
    }

    /** The composition whose run is in progress on this thread, or null. */
    public static Composition current() {
        return RUNNING.get();
    }

    /** Asks for a new run of the root: posted to the main Looper once, however many writes come before it. */
    public void invalidate() {
        synchronized (this) {
            if (disposed || pending) {
                return;
            }
            pending = true;
        }
        if (mainHandler != null) {
            // Posted to the main Looper at once, not held to the next frame as Compose's
            // Recomposer does.
            mainHandler.post(this::runIfPending);
        }
    }

    /** On the main thread: runs the root while a run is asked for (state written during a run asks for another). */
    public void flush() {
        int guard = 0;
        while (isPending()) {
            // Compose's Recomposer has no such cap; here more than 100 runs in one flush throw.
            if (++guard > 100) {
                throw new IllegalStateException("composition keeps asking for new runs (a state written on every run?)");
            }
            runNow();
        }
    }

    public synchronized boolean isPending() {
        return pending && !disposed;
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }

    /** How many runs of the root have finished. */
    public int runCount() {
        return runs;
    }

    /** One run of the root, on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void runNow() {
        if (mainHandler != null && !isMainThread()) {
            throw new IllegalStateException("a composition runs on the main thread");
        }
        synchronized (this) {
            if (disposed) {
                return;
            }
            pending = false;
        }
        Composition outer = RUNNING.get();
        RUNNING.set(this);
        record.beginRun();
        boolean finished = false;
        try {
            composer.beginRun();
            ((Function2) content).invoke(composer, 0);
            composer.endRun();
            finished = true;
        } finally {
            if (!finished) {
                composer.abortRun();
            }
            RUNNING.set(outer);
            runs++;
            dispatchObservers();
        }
    }

    /** Ends the composition: every remembered value is forgotten (effects disposed and cancelled), the scope cancelled. */
    public void dispose() {
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
        }
        composer.disposeAll();
        dispatchObservers();
        CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
        if (activity != null) {
            synchronized (BY_ACTIVITY) {
                if (of(activity) == this) {
                    BY_ACTIVITY.remove(activity);
                }
            }
        }
    }

    /** Called by the composer: a value entered a slot. */
    public void queueRemember(RememberObserver observer) {
        toRemember.add(observer);
    }

    /** Called by the composer: a value left a slot. */
    public void queueForget(RememberObserver observer) {
        if (toRemember.remove(observer)) {
            return; // stored and dropped within one run: it never took part
        }
        toForget.add(observer);
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remembered = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        // toForget is an identity set, so this reverse walk follows no fixed order, while Compose
        // forgets in reverse order of remembering.
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        if (disposed) {
            return;
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }

    private void runIfPending() {
        if (isPending()) {
            runNow();
        }
    }

    private void disposeWith(Activity owner) {
        owner.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == owner) {
                    dispose();
                }
            }
        });
    }

    private static boolean isMainThread() {
        Looper main = Looper.getMainLooper();
        return main == null || main.getThread() == Thread.currentThread();
    }

    /** The ComposeView's place: set as the activity's content view; it keeps the composition alive. */
    private static final class Host extends FrameLayout {
        @SuppressWarnings("unused")
        private final Composition composition;

        Host(Context context, Composition composition) {
            super(context);
            this.composition = composition;
        }
    }

    @Override
    public String toString() {
        return "Composition(" + (activity != null ? activity.getClass().getSimpleName() : context) + ", runs=" + runs + ")";
    }
}
