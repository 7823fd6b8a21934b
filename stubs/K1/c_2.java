// Stand-in for kotlin.NoWhenBranchMatchedException under the minified name K1.c_2: a subclass of the real exception.
package K1;

import kotlin.NoWhenBranchMatchedException;

public final class c_2 extends NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
