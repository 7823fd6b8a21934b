// Stand-in for kotlinx.coroutines.flow.FlowCollector under the alias R2.FlowCollector: a plain subtype; implementers override the real emit.
package R2;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
