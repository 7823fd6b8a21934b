// Stand-in for kotlin.Unit under the alias q2.Unit: extends q2.y_2 (a) and adds INSTANCE, the real Unit.INSTANCE.
package q2;

public class Unit extends y_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
