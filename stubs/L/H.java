// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under the minified name L.H (type of LocalConfiguration, LocalView, LocalContext).
package L;

import kotlin.jvm.functions.Function0;

public class H extends runtime.CompositionLocal {
    public H(String name, Function0<?> defaultFactory) {
        super(name, defaultFactory);
    }
}
