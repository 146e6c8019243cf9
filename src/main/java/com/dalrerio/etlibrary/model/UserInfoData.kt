package com.dalrerio.etlibrary.model

import android.os.Parcel
import android.os.Parcelable
import com.dalrerio.etlibrary.base.BaseData

class UserInfoData :  BaseData(){
    var agentBy = 0
    var countryId = 0
    var id = 0
    var parentAgentId = 0
    var avatar = ""
    var city = ""
    var countryName = ""
    var distStatus = ""
    var email = ""
    var isApplyMockExam =""
    var lastLoginTime = ""
    var nickName = ""
    var phonenumber = ""
    var postCode = ""
    var registerTime = ""
    var sex = ""
    var street = ""
    var userCode = ""
    var userName = ""
    var userStatus = ""
    var userStatusDesc = ""
    var idCard = ""
    var regSource =""

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoData> = object : Parcelable.Creator<UserInfoData> {
            override fun createFromParcel(parcel: Parcel): UserInfoData {
                // Consumes the single int writeToParcel writes, keeping reads and writes in step;
                // no fields travel, so the result holds only defaults.
                parcel.readInt()
                return UserInfoData()

            }

            override fun newArray(size: Int): Array<UserInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Must stay paired with createFromParcel, which reads exactly one int.
            writeInt(1)
        }
    }
}
