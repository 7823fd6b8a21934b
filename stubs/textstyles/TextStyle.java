// Stand-in for androidx.compose.ui.text.TextStyle under the readable name textstyles.TextStyle: A0.z_2 implements it.
package textstyles;

public interface TextStyle {
}
