/*
 * Supplies an object from a single no-argument get method.
 */
package provider;

public interface InstanceFactory {
    Object get();
}
