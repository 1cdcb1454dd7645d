package io.flutter.embedding.engine;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import channel.Channel;
import channel.Messenger;
import messages.CallResult;

/**
 * Stand-in for the Flutter engine, which hosts the channels and can't be had here. It keeps each
 * registered channel by name, and send plays Dart: it writes a method call into a Parcel and hands
 * the bytes to that channel.
 */
public class EngineStandIn implements Messenger {
    public final Map<String, Channel> channels = new HashMap<>();

    @Override
    public void setChannel(Channel channel) {
        channels.put(channel.name, channel);
    }

    public Reply send(String channel, String method, Object arguments) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(method);
        parcel.writeValue(arguments);
        byte[] message = parcel.marshall();
        parcel.recycle();
        Reply reply = new Reply();
        channels.get(channel).receive(message, reply);
        return reply;
    }

    // What the handler answered, now or later; kind stays null while no answer came.
    public static class Reply implements CallResult {
        public String kind;
        public Object value;
        public String code;

        @Override
        public void success(Object result) {
            kind = "success";
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            kind = "error";
            this.code = code;
            value = message;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }

        @Override
        public String toString() {
            return kind + (code == null ? "" : " " + code) + ": " + value;
        }
    }
}
