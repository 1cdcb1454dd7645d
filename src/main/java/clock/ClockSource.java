/*
 * Empty class; SharedHolder keeps an instance of it in N.
 */
package clock;

public class ClockSource {
}
