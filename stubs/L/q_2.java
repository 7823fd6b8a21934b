// Stand-in for the R8-merged runtime top-level functions L.q_2 (ComposablesKt, Updater, RecomposeScopeImplKt, EffectsKt, SnapshotStateKt): the members the files call.
package L;

import compose.Composition;
import compose.RememberObserver;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class q_2 {
    private q_2() {
    }

    // Group keys of the stand-in's own composable functions (each keeps its slots in a group of its own).
    private static final int LAUNCHED_EFFECT = 1036442245;
    private static final int DISPOSABLE_EFFECT = -1371986847;
    private static final int REMEMBER_UPDATED_STATE = -1058319986;

    /** ComposablesKt.invalidApplier(): always throws (the callers `throw null` after it). */
    public static void G() {
        throw new IllegalStateException("Invalid applier");
    }

    /** error(message) outline: always throws (the callers `throw null` after it). */
    public static void y(String message) {
        throw new IllegalStateException(message);
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int T(int flags) {
        int lowBitMask = 0b100_100_100_100_100_100_100_100_100;
        int highBitMask = lowBitMask << 1;
        int changedMask = ~(lowBitMask | highBitMask);
        int lowBits = flags & lowBitMask;
        int highBits = flags & highBitMask;
        return (flags & changedMask) | (lowBits | (highBits >> 1)) | highBits;
    }

    /** Updater.set outline, arguments as used: (setter, composer, value). */
    public static void S(Object setter, runtime.Composer composer, Object value) {
        composer.set(setter, value);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Object block, runtime.Composer composer) {
        launchedEffect(composer, block, key1, key2);
    }

    /** LaunchedEffect(key1, block), arguments as used: (block, composer, key1). */
    public static void e(Object block, runtime.Composer composer, Object key1) {
        launchedEffect(composer, block, key1);
    }

    /** DisposableEffect(key1, effect): effect(DisposableEffectScope) returns the L.F_2 to dispose. */
    public static void d(Object key1, Object effect, runtime.Composer composer) {
        composer.startReplaceableGroup(DISPOSABLE_EFFECT);
        Object[] keys = {key1};
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof DisposableEffectImpl) || !Arrays.equals(((DisposableEffectImpl) remembered).keys, keys)) {
            composer.updateRememberedValue(new DisposableEffectImpl(keys, effect));
        }
        composer.endGroup(false);
    }

    /**
     * createCompositionCoroutineScope (the body of rememberCoroutineScope): a scope on the main dispatcher whose job is
     * a child of the composition's; the caller remembers it in an L.y_2, which cancels it when forgotten.
     */
    public static CoroutineScope A(runtime.Composer composer) {
        CoroutineScope parent = composer.composition().scope;
        Job parentJob = JobKt.getJob(parent.getCoroutineContext());
        return CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(JobKt.Job(parentJob)));
    }

    /** mutableStateOf(value, policy). */
    public static h0_2 L(Object value, Object policy) {
        return new h0_2(value, policy);
    }

    /** rememberUpdatedState(newValue): one remembered state, set to the newest value on every run. */
    public static Z_2 O(Object newValue, runtime.Composer composer) {
        composer.startReplaceableGroup(REMEMBER_UPDATED_STATE);
        Object remembered = composer.rememberedValue();
        h0_2 state;
        if (remembered instanceof h0_2) {
            state = (h0_2) remembered;
            state.setValue(newValue);
        } else {
            state = new h0_2(newValue, U_2.n);
            composer.updateRememberedValue(state);
        }
        composer.endGroup(false);
        return state;
    }

    /** derivedStateOf(calculation): computes on every read, so reads in a run are seen by the states it reads. */
    public static R0_2 D(Object calculation) {
        // Unlike Compose, which caches the result until a state it read changes, this computes
        // again on every getValue and toString.
        return new DerivedState((Function0<?>) calculation);
    }

    private static void launchedEffect(runtime.Composer composer, Object block, Object... keys) {
        composer.startReplaceableGroup(LAUNCHED_EFFECT);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof LaunchedEffectImpl) || !Arrays.equals(((LaunchedEffectImpl) remembered).keys, keys)) {
            composer.updateRememberedValue(new LaunchedEffectImpl(keys, block, composer.composition()));
        }
        composer.endGroup(false);
    }

    /** Launches the block in the composition's scope when remembered; cancels it when forgotten (keys changed, left). */
    private static final class LaunchedEffectImpl implements RememberObserver {
        final Object[] keys;
        private final Object block;
        private final Composition composition;
        private Job job;

        LaunchedEffectImpl(Object[] keys, Object block, Composition composition) {
            this.keys = keys;
            this.block = block;
            this.composition = composition;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void onRemembered() {
            job = BuildersKt.launch(composition.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }
    }

    /** Runs the effect when remembered and keeps its result; disposes the result when forgotten. */
    private static final class DisposableEffectImpl implements RememberObserver {
        private static final G_2 SCOPE = new G_2();
        final Object[] keys;
        private final Object effect;
        private F_2 result;

        DisposableEffectImpl(Object[] keys, Object effect) {
            this.keys = keys;
            this.effect = effect;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void onRemembered() {
            Object value = ((Function1) effect).invoke(SCOPE);
            result = value instanceof F_2 ? (F_2) value : null;
        }

        @Override
        public void onForgotten() {
            F_2 toDispose = result;
            result = null;
            if (toDispose != null) {
                toDispose.a();
            }
        }
    }

    private static final class DerivedState implements R0_2 {
        private final Function0<?> calculation;

        DerivedState(Function0<?> calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }

        @Override
        public String toString() {
            return "DerivedState(value=" + calculation.invoke() + ")";
        }
    }
}
