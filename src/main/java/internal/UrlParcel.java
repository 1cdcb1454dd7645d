/*
 * Link with a title and its URL string.
 */
package internal;

public class UrlParcel {
    public String title;
    public String url;
}
