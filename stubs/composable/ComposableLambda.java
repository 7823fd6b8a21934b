// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the readable name composable.ComposableLambda: T.a_2 implements it; invocable at 2, 3 and 4 arguments (a D2.e_2 at 2).
package composable;

public interface ComposableLambda extends D2.e_2,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
