/*
 * Stores one of three record kinds as a fixed seven-slot array whose meaning depends on the
 * constructor used: a calendar event, a person's name, or a contact that nests a name record in
 * slot 0.
 */
package model;

import java.util.List;

import values.DateTimeValue;

// A calendar event, a person's name or a contact: values holds what it was given, in order.
public class StructuredRecord {
    /**
     * No tag records which constructor filled the array, so readers must already know the kind;
     * for example, values[5] is the event start, the last name, or the URL list.
     */
    public final Object[] values;

    public StructuredRecord(String summary, String description, String location, String organizer,
                            String status, DateTimeValue start, DateTimeValue end) {
        values = new Object[]{summary, description, location, organizer, status, start, end};
    }

    public StructuredRecord(String formattedName, String pronunciation, String prefix, String first,
                            String middle, String last, String suffix) {
        values = new Object[]{formattedName, pronunciation, prefix, first, middle, last, suffix};
    }

    public StructuredRecord(StructuredRecord name, String organization, String title, List phones,
                            List emails, List urls, List addresses) {
        values = new Object[]{name, organization, title, phones, emails, urls, addresses};
    }
}
