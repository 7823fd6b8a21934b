// Stand-in for the unidentified singleton P1.U_2.m that both activities hand to a.a_2.e first in attachBaseContext.
package P1;

public final class U_2 {
    public static final U_2 m = new U_2();

    private U_2() {
    }
}
