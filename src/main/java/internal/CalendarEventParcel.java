/*
 * Calendar event fields as plain strings, with start and end as DateTimeParcel.
 */
package internal;

public class CalendarEventParcel {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTimeParcel start;
    public DateTimeParcel end;
}
