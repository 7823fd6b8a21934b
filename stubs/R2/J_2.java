// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the minified name R2.J_2 (library-internal, Recomposer._state): getValue/setValue hold the value.
package R2;

public class J_2 {
    private volatile Object value;

    public J_2(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        this.value = newValue;
    }
}
