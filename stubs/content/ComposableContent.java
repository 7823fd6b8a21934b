// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the readable name content.ComposableContent: T.a_2 implements it; invocable at 2, 3 and 4 arguments.
package content;

public interface ComposableContent extends kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
