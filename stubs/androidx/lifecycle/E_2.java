// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its minified name E_2: started while any activity is started.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class E_2 implements LifecycleOwner {
    public static final E_2 r = new E_2();

    public final Registry o = new Registry();
    private int startedActivities;

    private E_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return o;
    }

    /** Called by the activity stand-in from onStart. */
    public void activityStarted() {
        if (startedActivities++ == 0) {
            o.moveTo(Lifecycle.State.STARTED);
        }
    }

    /** Called by the activity stand-in from onStop. */
    public void activityStopped() {
        if (startedActivities > 0 && --startedActivities == 0) {
            // Leaves STARTED as soon as the count hits zero, unlike ProcessLifecycleOwner, which
            // delays ON_STOP briefly so a configuration change does not stop it.
            o.moveTo(Lifecycle.State.CREATED);
        }
    }

    /** Stand-in for LifecycleRegistry: a(observer) = addObserver, b(observer) = removeObserver. */
    public final class Registry extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.CREATED;

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }

        public void b(LifecycleObserver observer) {
            removeObserver(observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
            if (state == State.STARTED && observer instanceof DefaultLifecycleObserver) {
                ((DefaultLifecycleObserver) observer).onStart(E_2.this);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(State next) {
            state = next;
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof DefaultLifecycleObserver) {
                    if (next == State.STARTED) {
                        ((DefaultLifecycleObserver) observer).onStart(E_2.this);
                    } else {
                        ((DefaultLifecycleObserver) observer).onStop(E_2.this);
                    }
                }
            }
        }
    }
}
