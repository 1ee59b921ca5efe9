/*
 * Holds a mutable name and value pair with an integer checked flag that can pass through an
 * Android Parcel. writeToParcel writes name, value, then checked, and the Parcel constructor reads
 * them back in that same order. toString returns only the name, so a list that shows items as text
 * shows the name.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class NameValueItem(var name:String , var value:String ):Parcelable {

    var checked:Int=0


    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(checked)
    }

    companion object CREATOR : Parcelable.Creator<NameValueItem> {
        override fun createFromParcel(parcel: Parcel): NameValueItem {
            return NameValueItem(parcel)
        }

        override fun newArray(size: Int): Array<NameValueItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Starts from empty strings and then overwrites them; each !! throws NullPointerException if a
     * string read back is null.
     */
    protected constructor(parcel: Parcel) : this("", "") {
        name = parcel.readString()!!
        value = parcel.readString()!!
        checked = parcel.readInt()
    }
}
