/*
 * Holds one opening-hours slot as a day value with start and end text, and turns a list of slots
 * into a display string for the current day.
 */
package sdei.customer.xCash.features.timeSlotSelection;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.utilsG.DateFormatter;

public class TimeSlotModel implements Serializable
{

  private String dayRange;
  private String endTime;
  private String startTime;


  /**
   * Returns the start and end text of the first slot whose day matches DateFormatter's current day
   * name, ignoring case; for example, 09:00 and 17:00 give 09:00 - 17:00. A non-empty list without
   * a match gives Close Today, and a null or empty list gives Not Available.
   */
  public static String formatTodaySlot(List<TimeSlotModel> timeSlots)
  {
    if (timeSlots != null && !timeSlots.isEmpty())
    {
      for (TimeSlotModel timeSlot : timeSlots)
      {
        if (DateFormatter.getInstance().getCurrentDayName().equalsIgnoreCase(timeSlot.getDayRange()))
        {
          return timeSlot.getStartTime() + " - " + timeSlot.getEndTime();
        }
      }

      return "Close Today";
    }
    return "Not Available";
  }

  public String getDayRange()
  {
    return dayRange;
  }

  public String getEndTime()
  {
    return endTime;
  }

  public String getStartTime()
  {
    return startTime;
  }
}
