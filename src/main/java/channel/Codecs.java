package channel;

import android.os.Parcel;

// Reads a call written to a Parcel: the method name, then the arguments as one value.
public class Codecs {
    public static final Codecs DEFAULT = new Codecs();

    public Call decode(byte[] message) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(message, 0, message.length);
            parcel.setDataPosition(0);
            return new Call(parcel.readString(), parcel.readValue(Codecs.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }
}
