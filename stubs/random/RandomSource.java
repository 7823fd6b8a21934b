// Stand-in for kotlin.random.Random under the invented name random.RandomSource: extends H2.e_2 and adds DEFAULT, the real Random.Default.
package random;

import kotlin.random.Random;

public final class RandomSource extends H2.e_2 {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
