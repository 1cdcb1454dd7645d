package channel;

import messages.CallResult;
import messaging.MessageEndpoint;

public class Channel {
    public final MessageEndpoint endpoint;
    public final String name;
    public final Codecs codecs;
    public CallHandler handler;

    public Channel(MessageEndpoint endpoint, String name, Codecs codecs) {
        this.endpoint = endpoint;
        this.name = name;
        this.codecs = codecs;
    }

    public void setHandler(CallHandler handler) {
        this.handler = handler;
        endpoint.setChannel(this);
    }

    // A message from Dart: decoded, then handed to the handler with the result that replies.
    public void receive(byte[] message, CallResult result) {
        handler.n(codecs.decode(message), result);
    }
}
