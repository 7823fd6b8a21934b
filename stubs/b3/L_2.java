// Stand-in for kotlinx.serialization.internal.ObjectSerializer under the minified name b3.L_2 (only the lambdas of its descriptor are in the tree; the real, final class is not created here): only the type is used.
package b3;

public class L_2 {
}
