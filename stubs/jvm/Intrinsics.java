// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name jvm.Intrinsics: its members come from E2.Intrinsics.
package jvm;

public final class Intrinsics extends E2.Intrinsics {
    private Intrinsics() {
    }
}
