// Stand-in for kotlin.random.Random under the minified name H2.e_2: j_2 and k are the real Random.Default.
package H2;

import kotlin.random.Random;

// k stands for the platform generator behind Random.Default, which is private; Random.Default hands every call on to it.
public class e_2 {
    public static final Random j_2 = Random.Default;
    public static final Random k = Random.Default;

    protected e_2() {
    }
}
