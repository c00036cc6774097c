// Stand-in for the device cloud SDK (not served): the weekdays a scheduler repeats on.
package com.gizwits.gizwifisdk.enumration;

public enum GizScheduleWeekday {
    GizScheduleSunday,
    GizScheduleMonday,
    GizScheduleTuesday,
    GizScheduleWednesday,
    GizScheduleThursday,
    GizScheduleFriday,
    GizScheduleSaturday
}
