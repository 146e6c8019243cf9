/*
 * Carries a user's profile fields and flattens them to and from an Android Parcel. writeToParcel
 * writes four Int fields and then nineteen String fields. CREATOR rebuilds an instance by reading
 * them back in that same order. The two lists must change together: Parcel values carry no names,
 * so any mismatch shifts every later field.
 */
package com.dalrerio.etlibrary.model

import android.os.Parcel
import android.os.Parcelable
import com.dalrerio.etlibrary.base.BaseData

/**
 * Extends BaseData and overrides its writeToParcel. Every field defaults to 0 or an empty string,
 * so a freshly built instance serializes without nulls.
 */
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
                // Reads the fields in the order writeToParcel writes them.
                return UserInfoData().apply {
                    agentBy = parcel.readInt()
                    countryId = parcel.readInt()
                    id = parcel.readInt()
                    parentAgentId = parcel.readInt()
                    // readString can return null, for example when a null was written. The elvis
                    // operator falls back to the same empty string the field starts with, so these
                    // non-null properties never receive null.
                    avatar = parcel.readString() ?: ""
                    city = parcel.readString() ?: ""
                    countryName = parcel.readString() ?: ""
                    distStatus = parcel.readString() ?: ""
                    email = parcel.readString() ?: ""
                    isApplyMockExam = parcel.readString() ?: ""
                    lastLoginTime = parcel.readString() ?: ""
                    nickName = parcel.readString() ?: ""
                    phonenumber = parcel.readString() ?: ""
                    postCode = parcel.readString() ?: ""
                    registerTime = parcel.readString() ?: ""
                    sex = parcel.readString() ?: ""
                    street = parcel.readString() ?: ""
                    userCode = parcel.readString() ?: ""
                    userName = parcel.readString() ?: ""
                    userStatus = parcel.readString() ?: ""
                    userStatusDesc = parcel.readString() ?: ""
                    idCard = parcel.readString() ?: ""
                    regSource = parcel.readString() ?: ""
                }
            }

            // Makes a null-filled array of the given size, used when the framework unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<UserInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flags argument is not consulted; every field is written unconditionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Must stay paired with createFromParcel, which reads the fields in this order.
            writeInt(agentBy)
            writeInt(countryId)
            writeInt(id)
            writeInt(parentAgentId)
            writeString(avatar)
            writeString(city)
            writeString(countryName)
            writeString(distStatus)
            writeString(email)
            writeString(isApplyMockExam)
            writeString(lastLoginTime)
            writeString(nickName)
            writeString(phonenumber)
            writeString(postCode)
            writeString(registerTime)
            writeString(sex)
            writeString(street)
            writeString(userCode)
            writeString(userName)
            writeString(userStatus)
            writeString(userStatusDesc)
            writeString(idCard)
            writeString(regSource)
        }
    }
}
