/*
 * Serializable holder for a list of time slot models.
 */
package sdei.customer.xCash.features.timeSlotSelection;

import java.io.Serializable;
import java.util.List;

public class TimeSlotListWrapper implements Serializable
{
  private List<TimeSlotModel> data;

}
