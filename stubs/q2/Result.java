// Stand-in for kotlin.Result under the alias q2.Result: its member a (exceptionOrNull) comes from q2.l_2.
package q2;

public final class Result extends l_2 {
    private Result() {
    }
}
