// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the minified name L.S0_2 (type of LocalColorScheme, LocalTypography).
package L;

import kotlin.jvm.functions.Function0;

public class S0_2 extends runtime.CompositionLocal {
    public S0_2(String name, Function0<?> defaultFactory) {
        super(name, defaultFactory);
    }
}
