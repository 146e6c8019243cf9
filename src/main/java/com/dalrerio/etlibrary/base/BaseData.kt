/*
 * A Parcelable base with no fields of its own. It writes a single int marker, and the creator
 * reads and discards that int and returns a fresh empty BaseData, so this code carries no subclass
 * fields through a parcel.
 */
package com.dalrerio.etlibrary.base

import android.os.Parcel
import android.os.Parcelable

// 基础数据类，实现Parcelable接口
open class BaseData() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseData> {
        override fun createFromParcel(parcel: Parcel): BaseData {
            parcel.readInt()
            return BaseData()
        }

        override fun newArray(size: Int): Array<BaseData?> {
            return arrayOfNulls(size)
        }
    }
}
