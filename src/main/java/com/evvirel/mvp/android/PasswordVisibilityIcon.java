/*
 * Draws the password visibility toggle icon. The body builds one of two vector images from
 * hard-coded path data, reads a colour from the composer depending on $tinted, and hands the
 * image, a text of "Hide" or "Show" and that colour to J.y0_2.b. Both the image and the text
 * follow $passwordVisible, so a visible password gets the "VisibilityOff" image with "Hide", and a
 * hidden one gets the "Visibility" image with "Show".
 */
package com.evvirel.mvp.android;

import L.Q0_2;

public final class PasswordVisibilityIcon extends E2.k implements D2.e_2 {
  public final boolean $passwordVisible;

  public final boolean $tinted;

  public PasswordVisibilityIcon(boolean passwordVisible, boolean tinted) {
    super(2);
    $passwordVisible = passwordVisible;
    $tinted = tinted;
  }

  @Override
  public final Object k(Object value, Object changed) {
    L.p_2 composer = (L.p_2) value;
    // The icon is built and drawn unless changed masked with 0xb equals 2 and composer.B() is
    // true; in that case composer.P() runs and nothing is drawn.
    if ((((Number) changed).intValue() & 0xb) != 2 || !composer.B()) {
      h0.f_2 imageVector;
      if ($passwordVisible) {
        // crossed-out eye icon, shown while the password is visible
        float width;
        float height = width = 24;
        // The numeric builder arguments match the other branch exactly, so only the name and the
        // path data tell the two images apart.
        h0.e_2 builder = new h0.e_2("VisibilityOff", width, height, 24.0F, 24.0F, 0L, 0, false, 224);
        d0.G_2 fill = new d0.G_2(d0.q_2.b);
        int fillType = h0.G_2.a;

        // The outline is a fixed sequence of calls whose order and values together define the
        // shape; edit the sequence only as a whole, because changing one call or moving it alters
        // the drawing.
        Q0_2 path = new Q0_2(2);
        path.i(12.0F, 7.0F);
        path.e(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path.e(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
        path.h(2.92F, 2.92F);
        float c = 1.51F;
        path.e(c, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
        path.e(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        path.e(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
        path.h(2.16F, 2.16F);
        float c1 = 0.57F;
        path.e(c1, -0.21F, 1.17F, -0.34F, 1.82F, -0.34F);
        path.c();
        path.i(2.0F, 4.27F);
        path.h(2.28F, 2.28F);
        path.h(0.46F, 0.46F);
        path.d(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
        float c2 = 11.0F;
        float d2 = 7.5F;
        path.e(1.73F, 4.39F, 6.0F, 7.5F, c2, d2);
        float c3 = 1.55F;
        path.e(c3, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
        float c4 = 0.42F;
        path.h(c4, 0.42F);
        path.g(19.73F, 22.0F);
        path.g(21.0F, 20.73F);
        path.g(3.27F, 3.0F);
        path.g(2.0F, 4.27F);
        path.c();
        float c5 = 7.53F;
        float d25 = 9.8F;
        path.i(c5, d25);
        float c6 = 1.55F;
        float d26 = 1.55F;
        path.h(c6, d26);
        float c7 = 0.21F;
        float d27 = 0.43F;
        path.e(-0.05F, c7, -0.08F, d27, -0.08F, 0.65F);
        float c8 = 1.66F;
        float c9 = 1.34F;
        float d29 = 3.0F;
        float c10 = 3.0F;
        float d30 = 3.0F;
        path.e(0.0F, c8, c9, d29, c10, d30);
        float c11 = 0.65F;
        path.e(0.22F, 0.0F, 0.44F, -0.03F, c11, -0.08F);
        path.h(1.55F, 1.55F);
        path.e(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
        path.e(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.e(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
        path.c();
        float c20 = 11.84F;
        float d40 = 9.02F;
        path.i(c20, d40);
        float c21 = 3.15F;
        float d41 = 3.15F;
        path.h(c21, d41);
        float c22 = 0.02F;
        path.h(c22, -0.16F);
        path.e(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.h(-0.17F, 0.01F);
        path.c();

        // path.j_2 and the fill are passed to h0.e_2.a with the builder, and builder.b() then
        // yields the image vector; both branches end with this same pair of calls and the same
        // extra arguments.
        h0.e_2.a(builder, path.j_2, fill, 0.0F, 0, 4.0F);

        // A new image vector is built on every run of the body; neither image is cached between
        // runs.
        imageVector = builder.b();
      } else {
        // open eye icon, shown while the password is hidden
        float width;
        float height = width = 24;

        h0.e_2 builder = new h0.e_2("Visibility", width, height, 24.0F, 24.0F, 0L, 0, false, 224);
        d0.G_2 fill = new d0.G_2(d0.q_2.b);
        int fillType = h0.G_2.a;

        Q0_2 path = new Q0_2(2);
        path.i(12.0F, 4.5F);
        path.d(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
        path.e(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
        path.k(9.27F, -3.11F, 11.0F, -7.5F);
        path.e(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        path.c();
        path.i(12.0F, 17.0F);
        path.e(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.k(2.24F, -5.0F, 5.0F, -5.0F);
        path.k(5.0F, 2.24F, 5.0F, 5.0F);
        path.k(-2.24F, 5.0F, -5.0F, 5.0F);
        path.c();
        path.i(12.0F, 9.0F);
        path.e(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
        path.k(1.34F, 3.0F, 3.0F, 3.0F);
        path.k(3.0F, -1.34F, 3.0F, -3.0F);
        path.k(-1.34F, -3.0F, -3.0F, -3.0F);
        path.c();

        h0.e_2.a(builder, path.j_2, fill, 0.0F, 0, 4.0F);

        imageVector = builder.b();
      }
      // This text goes to J.y0_2.b as its second argument and describes the action a tap would
      // take, not the current state.
      String contentDog = $passwordVisible ? "Hide" : "Show";
      long color;
      if ($tinted) {
        // Each colour branch is wrapped in composer.U with its own integer key and
        // composer.t(false); the two keys differ and must stay different.
        composer.U(301359061);
        color = ((J.k0_2) composer.m(J.m0_2.a)).a;
        composer.t(false);
      } else {
        composer.U(301428532);
        // The untinted colour is d0.q_2.b applied to 0.38F and the i field of the same composer
        // value from which the tinted branch reads field a.
        color = d0.q_2.b(0.38F, ((J.k0_2) composer.m(J.m0_2.a)).i);
        composer.t(false);
      }
      // 384 is passed as the flags argument. Example: passwordVisible true and tinted false give
      // the "VisibilityOff" image, the text "Hide" and the untinted colour.
      J.y0_2.b(imageVector, contentDog, androidx.compose.foundation.layout.c_2.g(X.l_2.b, 20), color, composer, 384, 0);
    } else {
      composer.P();
    }
    return q2.y_2.a;
  }
}
