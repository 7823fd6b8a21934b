// Stand-in for the ComposeUiNode setter lambda type (Function2<ComposeUiNode, T, Unit>) under the minified name s0.h_2: an encoding.Encoder too, as GeneralUtils takes it.
package s0;

public interface h_2 extends encoding.Encoder {
}
