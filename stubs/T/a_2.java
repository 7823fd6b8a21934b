// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the minified name T.a_2: a composable lambda that runs its block in a group keyed by its key.
package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Constructor as R8 left it: (key, block, tracked). Invoked at any arity from 2 to 6 (the last two arguments are the
 * composer and the $changed flags) under every name the files use: k/i/g (D2), invoke (kotlin FunctionN and the
 * readable aliases). The block is called at the same arity through the kotlin FunctionN interface it implements,
 * between startRestartGroup(key) and endRestartGroup() of the composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements D2.e_2, D2.f_2, D2.g_2, D2.Function2,
        Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object>,
        functions.ComposableSlot, functions.Function2, functions.Function3,
        callbacks.Function2, callbacks.ThreeArgBlock,
        composable.ComposableLambda, composables.ComposableLambda, content.ComposableContent {
    public final int key;
    public final boolean tracked;
    private Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** ComposableLambdaImpl.update: a remembered lambda gets the block of the latest run. */
    public void update(Object block) {
        this.block = block;
    }

    public Object getBlock() {
        return block;
    }

    @Override
    public Object k(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object i(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public Object g(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(p1, p2, p3, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return call(p1, p2, p3, p4, composer, changed);
    }

    private Object call(Object... args) {
        Object target = block;
        Object composerArg = args[args.length - 2];
        runtime.Composer composer = composerArg instanceof runtime.Composer ? (runtime.Composer) composerArg : null;
        int depth = 0;
        if (composer != null) {
            depth = composer.groupDepth();
            composer.startRestartGroup(key);
        }
        Object result;
        switch (args.length) {
            case 2:
                // The $changed flags pass through untouched; ComposableLambdaImpl adds its own
                // bits saying whether this lambda instance changed.
                result = ((Function2) as(Function2.class, target, 2)).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((Function3) as(Function3.class, target, 3)).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((Function4) as(Function4.class, target, 4)).invoke(args[0], args[1], args[2], args[3]);
                break;
            case 5:
                result = ((Function5) as(Function5.class, target, 5)).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
            default:
                result = ((Function6) as(Function6.class, target, 6)).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
                break;
        }
        if (composer != null) {
            if (composer.groupDepth() != depth + 1) {
                throw new IllegalStateException("composable lambda " + key + " (" + target.getClass().getName()
                        + ") left its groups unbalanced: " + (composer.groupDepth() > depth
                        ? "still open: " + composer.openGroups(depth + 1) : "it closed more groups than it opened"));
            }
            // The scope returned by endRestartGroup is dropped here, so this lambda is never
            // recomposed on its own, unlike ComposableLambdaImpl.
            composer.endRestartGroup();
        }
        return result;
    }

    private Object as(Class<?> type, Object target, int arity) {
        if (!type.isInstance(target)) {
            throw new IllegalStateException("composable lambda " + key + ": its block "
                    + (target == null ? "null" : target.getClass().getName()) + " does not take " + arity + " arguments");
        }
        return target;
    }

    @Override
    public String toString() {
        return "ComposableLambda(" + key + ", " + block + ")";
    }
}
