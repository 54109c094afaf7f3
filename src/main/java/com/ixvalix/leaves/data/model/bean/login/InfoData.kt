/*
 * Holds a user record as 26 nullable string fields that default to empty, and makes it Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR rebuilds an instance by
 * reading strings back in that same order and passing them to the constructor by position, so the
 * constructor, the writer and the reader must stay aligned.
 */
package com.ixvalix.leaves.data.model.bean.login

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's ParcelCreator check is silenced here; the CREATOR that the check asks for is declared by
 * hand in the companion object.
 */
@SuppressLint("ParcelCreator")
class InfoData(
     var id : String?="",
     var user_type : String?="",
     var sex : String?="",
     var birthday : String?="",
     var last_login_time : String?="",
     var balance : String?="",
     var create_time : String?="",
     var user_status : String?="",
     var user_login : String?="",
     var user_pass : String?="",
     var user_nickname : String?="",
     var user_email : String?="",
     var avatar : String?="",
     var last_login_ip : String?="",
     var mobile : String?="",
     var user_realname : String?="",
     var hospital : String?="",
     var department_id : String?="",
     var professional_id : String?="",
     var qualification_type : String?="",
     var qualifications : String?="",
     var qualifications_two : String?="",
     var id_card : String?="",
     var check_status : String?="",
     var reasons : String?="",
     var update_time: String?=""
): Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes all 26 fields as strings in constructor order. A null value is written as null and
     * readString gives it back as null, so nulls survive the round trip. If a field is added,
     * removed or reordered here without the same change in createFromParcel and the constructor,
     * every later value shifts into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(user_type)
        writeString(sex)
        writeString(birthday)
        writeString(last_login_time)
        writeString(balance)
        writeString(create_time)
        writeString(user_status)
        writeString(user_login)
        writeString(user_pass)
        writeString(user_nickname)
        writeString(user_email)
        writeString(avatar)
        writeString(last_login_ip)
        writeString(mobile)
        writeString(user_realname)
        writeString(hospital)
        writeString(department_id)
        writeString(professional_id)
        writeString(qualification_type)
        writeString(qualifications)
        writeString(qualifications_two)
        writeString(id_card)
        writeString(check_status)
        writeString(reasons)
        writeString(update_time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoData> = object : Parcelable.Creator<InfoData> {
            // Reads the 26 fields in the order writeToParcel writes them
            override fun createFromParcel(source: Parcel): InfoData = InfoData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<InfoData?> = arrayOfNulls(size)
        }
    }

}
