// Stand-in for kotlin.random.Random under the minified name H2.e_2: j_2 is the real Random.Default.
package H2;

import kotlin.random.Random;

public class e_2 {
    public static final Random j_2 = Random.Default;
    // k stands for the platform generator behind Random.Default (private in kotlin); c() is its nextInt().
    public static final Platform k = new Platform();

    protected e_2() {
    }

    public static final class Platform {
        public int c() {
            return Random.Default.nextInt();
        }
    }
}
