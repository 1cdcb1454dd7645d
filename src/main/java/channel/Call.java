/*
 * One decoded channel call: a method name and its arguments as one value.
 */
package channel;

public class Call {
    public final String method;
    public final Object arguments;

    public Call(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
