// Stand-in for kotlin.jvm.functions.Function0 under the invented name callbacks.Callback: a subtype of functions.Function0 (the settings sheet keeps it as one); implementers override the real invoke.
package callbacks;

public interface Callback extends functions.Function0 {
}
