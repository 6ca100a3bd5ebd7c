package c.a.a.c.f.b;

import android.os.Parcel;
import android.os.Parcelable;

public class k implements Parcelable {
    public static final Creator<k> CREATOR = new Creator<k>() {
        @Override
        public k createFromParcel(Parcel in) {
            return new k();
        }

        @Override
        public k[] newArray(int size) {
            return new k[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
