// Stand-in for kotlin.random.Random under the minified name H2.e_2: j_2 is the real Random.Default; k, the platform
// generator behind it, is private, so k is Random.Default too (which hands every call on to it).
package H2;

import kotlin.random.Random;

public class e_2 {
    public static final Random j_2 = Random.Default;
    public static final Random k = Random.Default;

    protected e_2() {
    }
}
