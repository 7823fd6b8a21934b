// Stand-in for the marker interface app.browser.SuspendRunner implements (invented name tasks.Suspendable; Compose's AwaitFirstLayoutModifier modifier type): no members are called.
package tasks;

public interface Suspendable {
}
