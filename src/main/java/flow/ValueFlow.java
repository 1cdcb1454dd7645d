/*
 * Holds one volatile value; InMemoryStore replaces it while holding the flow's lock.
 */
package flow;

public class ValueFlow {
    public volatile Object value;

    public ValueFlow(Object value) {
        this.value = value;
    }
}
