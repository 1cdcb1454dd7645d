package androidx.camera.core.impl;

import channel.Call;
import channel.CallHandler;
import channel.Channel;
import channel.Codecs;
import messages.CallResult;
import messaging.MessageEndpoint;
import tasks.TaskSource;

/**
 * Holds a role's target in M. Type 19 makes a TaskSource; type 25 with a q_2 in M is the
 * platform views channel's handler.
 */
public class z0_2 implements CallHandler {
    public final int L;
    public Object M;

    public z0_2(int type) {
        this.L = type;
        if (type == 19) {
            M = new TaskSource();
        }
    }

    public z0_2(int type, Object target) {
        this.L = type;
        this.M = target;
    }

    // Registers new q_2(type, this) as the handler of the named channel; M is the handler it uses.
    public z0_2(MessageEndpoint endpoint, String channel, int type, Object handler) {
        this.L = type;
        this.M = handler;
        new Channel(endpoint, channel, Codecs.DEFAULT).setHandler(new q_2(type, this));
    }

    // The PlatformViewsHandler is whatever the channel's q_2 holds in M when the call comes.
    @Override
    public void n(Call call, CallResult result) {
        if (L == 25) {
            new q_2(26, new z0_2(26, ((q_2) M).M)).n(call, result);
        }
    }
}
