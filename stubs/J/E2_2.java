// Stand-in for androidx.compose.material3.Typography under the minified name J.E2_2: its 15 TextStyle fields in declaration order (j renamed j_2 by R8), baseline values, and the renamer's names headline, titleStyle, body, caption for four of them.
package J;

import A0.z_2;

public class E2_2 {
    public z_2 a = new z_2("displayLarge", 57, 400);
    public z_2 b = new z_2("displayMedium", 45, 400);
    public z_2 c = new z_2("displaySmall", 36, 400);
    public z_2 d = new z_2("headlineLarge", 32, 400);
    public z_2 e = new z_2("headlineMedium", 28, 400);
    public z_2 f = new z_2("headlineSmall", 24, 400);
    public z_2 g = new z_2("titleLarge", 22, 400);
    public z_2 h = new z_2("titleMedium", 16, 500);
    public z_2 i = new z_2("titleSmall", 14, 500);
    public z_2 j_2 = new z_2("bodyLarge", 16, 400);
    public z_2 k = new z_2("bodyMedium", 14, 400);
    public z_2 l = new z_2("bodySmall", 12, 400);
    public z_2 m = new z_2("labelLarge", 14, 500);
    public z_2 n = new z_2("labelMedium", 12, 500);
    public z_2 o = new z_2("labelSmall", 11, 500);

    // The renamer's names for slots, read through ButtonComposables.typography(composer) (chosen by use: a centred
    // status headline, a sheet title, body text, a caption): headline = f, titleStyle = g, body = k, caption = l.
    public z_2 headline = f;
    public z_2 titleStyle = g;
    public z_2 body = k;
    public z_2 caption = l;
}
