/*
 * Draws a 24-unit Refresh vector at size 20, tinted by the enabled flag. The vector is built the
 * first time it is drawn and is kept in the static field a.a_2.k_2, so later calls reuse the same
 * object.
 */
package com.evvirel.mvp.android;

import L.Q0_2;

import java.util.ArrayList;

public final class RefreshIconLambda extends E2.k implements D2.e_2 {
   public final boolean $enabled;

   public RefreshIconLambda(boolean $enabled) {
      super(2);
      this.$enabled = $enabled;
   }

   @Override
   public final Object k(Object composerObject, Object changedObject) {
      L.p_2 $composer = (L.p_2) composerObject;
      // When changedObject masked with 0xb equals 2 and B() is true, only P() runs. Then the icon
      // is neither built nor drawn in this call.
      if ((((Number) changedObject).intValue() & 0xb) == 2 && $composer.B()) {
         $composer.P();
      } else {
         h0.f_2 refreshIcon = a.a_2.k_2;
         if (refreshIcon == null) {
            // Builds the Refresh vector once and caches it.
            h0.e_2 builder = new h0.e_2("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = h0.G_2.a;
            d0.G_2 fill = new d0.G_2(d0.q_2.b);
            Q0_2 path = new Q0_2(2);
            path.i(17.65F, 6.35F);
            path.d(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
            path.e(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
            path.k(3.57F, 8.0F, 7.99F, 8.0F);
            path.e(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
            path.f(-2.08F);
            path.e(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
            path.e(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
            path.k(2.69F, -6.0F, 6.0F, -6.0F);
            path.e(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
            path.g(13.0F, 11.0F);
            path.f(7.0F);
            // The builder's node list is taken so that an extra h0.A_2(4.0F) node can be added
            // between the f(7.0F) and h calls. The order of these path calls sets the node order.
            ArrayList nodes = path.j_2;
            nodes.add(new h0.A_2(4.0F));
            path.h(-2.35F, 2.35F);
            path.c();
            // The finished node list is added with fill colour d0.q_2.b and the values 1.0F, 2 and
            // 1.0F. Then builder.b() produces the value that is cached.
            h0.e_2.a(builder, nodes, fill, 1.0F, 2, 1.0F);
            refreshIcon = a.a_2.k_2 = builder.b();
         }
         X.o_2 iconModifier = androidx.compose.foundation.layout.c_2.g(X.l_2.b, 20);
         long tint;
         // When enabled, the icon uses colour q of the colour scheme as it is. When disabled, q is
         // passed to d0.q_2.b with 0.38F. Each branch opens its own U group and shares the single
         // t(false) below.
         if ($enabled) {
            $composer.U(-873532104);
            tint = ((J.k0_2) $composer.m(J.m0_2.a)).q;
         } else {
            $composer.U(-873530462);
            tint = d0.q_2.b(0.38F, ((J.k0_2) $composer.m(J.m0_2.a)).q);
         }
         $composer.t(false);
         J.y0_2.b(refreshIcon, "Refresh", iconModifier, tint, $composer, 432, 0);
      }
      return q2.y_2.a;
   }
}
