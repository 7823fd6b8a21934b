/*
 * One-argument callback bound to a single state holder, with index selecting how the argument is
 * stored. The variants are: save a string, attach the held view to a container, save a flag, or
 * save a copy of a Configuration.
 */
package com.evvirel.mvp.android;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeViewBinder extends E2.k implements D2.c_2 {
   public final int index;
   public final L.Z_2 $currentInput$delegate;

   public ComposeViewBinder(L.Z_2 currentInput, int index) {
      super(1);
      this.index = index;
      this.$currentInput$delegate = currentInput;
   }

   @Override
   public final Object l(Object argument) {
      kotlin.Unit unit = q2.y_2.a;
      L.Z_2 state = this.$currentInput$delegate;
      switch (index) {
         // Stores the incoming string as the new state value with no change or filtering.
         case 0: {
            String it = (String) argument;
            E2.j.e(it, "it");
            state.setValue(it);
            return unit;
         }
         case 1: {
            // Moves the held view into the given container, replacing any other child.
            ViewGroup container = (FrameLayout) argument;
            E2.j.e(container, "container");
            View view = (View) state.getValue();
            ViewGroup previousParent = null;
            ViewParent parent;
            if (view != null) {
               parent = view.getParent();
            } else {
               parent = null;
            }
            if (parent instanceof ViewGroup) {
               previousParent = (ViewGroup) parent;
            }
            // The view is first detached from any other parent, because a view can have only one
            // parent. If the view's parent is already the container, it is left in place.
            if (previousParent != null && previousParent != container) {
               previousParent.removeView(view);
            }
            // Only the first child is compared with the held view. For example, a container
            // holding some other view A is emptied, while a container whose first child is the
            // held view keeps all its children.
            if (container.getChildCount() > 0 && container.getChildAt(0) != view) {
               container.removeAllViews();
            }
            // The view is added with -1 for both sizes, which is MATCH_PARENT in
            // FrameLayout.LayoutParams. A null view leaves the container as cleared above.
            if (view != null && view.getParent() != container) {
               container.addView(view, new FrameLayout.LayoutParams(-1, -1));
            }
            return unit;
         }
         case 2: {
            // Unboxing a null Boolean throws a NullPointerException here, so in that case the
            // state is not written.
            Boolean flag = (Boolean) argument;
            flag.booleanValue();
            state.setValue(flag);
            return unit;
         }
         default: {
            Configuration configuration = (Configuration) argument;
            // A copy is stored instead of the argument, so later changes to the passed
            // Configuration object do not reach the state.
            Configuration configurationCopy = new Configuration(configuration);
            L.H localConfiguration = AndroidCompositionLocals_androidKt.a;
            state.setValue(configurationCopy);
            return unit;
         }
      }
   }
}
