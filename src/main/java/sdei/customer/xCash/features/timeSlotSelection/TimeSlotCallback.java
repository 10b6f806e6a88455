/*
 * Hooks that supply an icon and a layout resource, and receive the chosen slot.
 */
package sdei.customer.xCash.features.timeSlotSelection;

import android.graphics.drawable.Drawable;

public interface TimeSlotCallback
{
  Drawable getIcon();

  int getLayoutResId();

  void onSlotSelected(TimeSlotModel slotModel);
}
