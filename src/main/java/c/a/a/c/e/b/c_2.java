package c.a.a.c.e.b;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    // Reads a presence flag, then the object through the creator; null when the flag is 0.
    public static <T extends Parcelable> T b(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
