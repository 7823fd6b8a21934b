// Stand-in for the shared disallow-intercept flag of Compose's pointer interop under the invented name flags.PointerFlag: shared.
package flags;

public class PointerFlag {
    public boolean shared;
}
