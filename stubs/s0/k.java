// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode under the minified name s0.k: a marker (s0.f_2.p reads locals through it).
package s0;

public interface k {
}
