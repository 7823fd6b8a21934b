// Stand-in for kotlin.ResultKt under the alias q2.ResultKt: its members (b = createFailure) come from q2.a_2.
package q2;

public final class ResultKt extends a_2 {
    private ResultKt() {
    }
}
