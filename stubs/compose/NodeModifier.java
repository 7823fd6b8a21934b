// Own interface of the Compose stand-in: a Modifier (chain) that records something about the node it is set on, e.g. clickable.
package compose;

/**
 * The materializer (q0.U_2.i) calls onNode when the node the modifier belongs to is emitted; a modifier chain
 * forwards it to its elements. A clickable element calls {@code record.clickableNode(enabled, onClick)}, which
 * records a clickable labelled with the texts shown inside the node.
 */
public interface NodeModifier {
    void onNode(ScreenRecord record);
}
