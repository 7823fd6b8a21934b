// Stand-in for the ComposeUiNode.Constructor factory type (Function0<ComposeUiNode>) under the minified name s0.n_2.
package s0;

public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
