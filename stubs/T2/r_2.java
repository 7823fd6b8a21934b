// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under the minified name T2.r_2 (library-internal): a JobSupport (O2.k0_2).
package T2;

public abstract class r_2 extends O2.k0_2 {
}
