package messaging;

import channel.Channel;

public interface MessageEndpoint {
    // Registers the channel under its name.
    void setChannel(Channel channel);
}
