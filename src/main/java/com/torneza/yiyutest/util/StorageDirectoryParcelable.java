/*
 * A Parcelable that carries a directory's path and name between Android components. The
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR calls
 * that constructor to rebuild the object.
 */
package com.torneza.yiyutest.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class StorageDirectoryParcelable implements Parcelable {
    public final String path;
    public final String name;


    /**
     * The reads must follow the write order, path then name. Swapping them would exchange the two
     * fields on arrival.
     */
    public StorageDirectoryParcelable(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    @NonNull
    @Override
    public String toString() {
        return "StorageDirectory(path=" + this.path + ", name=" + this.name + ")";
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(this.path);
        parcel.writeString(this.name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public static final Creator<StorageDirectoryParcelable> CREATOR = new Creator<StorageDirectoryParcelable>() {
        @Override
        public StorageDirectoryParcelable createFromParcel(Parcel in) {
            return new StorageDirectoryParcelable(in);
        }

        @Override
        public StorageDirectoryParcelable[] newArray(int size) {
            return new StorageDirectoryParcelable[size];
        }
    };
}
