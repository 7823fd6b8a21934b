// Stand-in for kotlin.jvm.functions.Function2 under the invented name functions.CandidateStateUpdater: a plain subtype; implementers override the real invoke.
package functions;

public interface CandidateStateUpdater extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
