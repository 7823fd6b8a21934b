// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name internal.Intrinsics: its members come from E2.Intrinsics.
package internal;

public final class Intrinsics extends E2.Intrinsics {
    private Intrinsics() {
    }
}
