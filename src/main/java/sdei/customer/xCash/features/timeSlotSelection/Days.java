/*
 * Seven three-letter uppercase day codes, SUN through SAT, kept as string constants.
 */
package sdei.customer.xCash.features.timeSlotSelection;

public @interface Days
{
  String SUN = "SUN";
  String MON = "MON";
  String TUE = "TUE";
  String WED = "WED";
  String THU = "THU";
  String FRI = "FRI";
  String SAT = "SAT";
}
