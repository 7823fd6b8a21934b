// Stand-in for androidx.compose.ui.text.TextStyle under the readable name text.TextStyleHolder: A0.z_2 implements it.
package text;

public interface TextStyleHolder {
}
