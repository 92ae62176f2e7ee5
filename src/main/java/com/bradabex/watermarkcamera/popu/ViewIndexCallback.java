/*
 * Adapts a Kotlin Function1 callback by casting its argument to Integer and passing it, with the
 * two stored views, to WaterEditPopup.showTabIndicator.
 */
package com.bradabex.watermarkcamera.popu;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewIndexCallback implements Function1 {
   public final View firstView;
   public final View secondView;

   public ViewIndexCallback(View firstView, View secondView) {
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final Object invoke(Object index) {
      WaterEditPopup.showTabIndicator(this.firstView, this.secondView, (Integer) index);
      return null;
   }
}
