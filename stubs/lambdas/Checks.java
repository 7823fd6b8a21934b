// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name lambdas.Checks: its members come from E2.Intrinsics.
package lambdas;

public final class Checks extends E2.Intrinsics {
    private Checks() {
    }
}
