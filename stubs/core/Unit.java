// Stand-in for kotlin.Unit under the invented name core.Unit: INSTANCE (the real Unit.INSTANCE) comes from q2.Unit.
package core;

public final class Unit extends q2.Unit {
    private Unit() {
    }
}
