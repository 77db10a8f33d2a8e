// Stand-in for Material's MaskableFrameLayout: only the member this project reads.
package com.google.android.material.carousel;

import android.content.Context;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
   public static int f;

   public MaskableFrameLayout(Context context) {
      super(context);
   }
}
