// Stand-in for kotlin.ResultKt under the invented name core.ResultCompanion: extends q2.a_2 and adds throwOnFailure by its real name.
package core;

public final class ResultCompanion extends q2.a_2 {
    private ResultCompanion() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
