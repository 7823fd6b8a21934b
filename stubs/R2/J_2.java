// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the minified name R2.J_2 (library-internal, Recomposer._state): getValue/setValue hand on to a real MutableStateFlow.
package R2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class J_2 {
    private final MutableStateFlow<Object> state;

    public J_2(Object initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object newValue) {
        state.setValue(newValue);
    }
}
