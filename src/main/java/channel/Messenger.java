/*
 * A MessageEndpoint subtype that adds no methods of its own.
 */
package channel;

import messaging.MessageEndpoint;

public interface Messenger extends MessageEndpoint {
}
