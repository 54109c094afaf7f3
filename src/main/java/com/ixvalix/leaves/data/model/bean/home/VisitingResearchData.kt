/*
 * Carries one visiting-research record, made of nullable strings and an optional list of feedback
 * entries, and moves it through Android Parcels. writeToParcel writes the seven strings in field
 * order, then a presence flag and, when the list exists, its size and each entry.
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. Each feedback entry parcels its own five strings.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class VisitingResearchData(
    var id: String? = "",
    var name: String? = "",
    var desc: String? = "",
    var participate: String? = "",
    var content_url: String? = "",
    var end_time: String? = "",
    var published_time: String? = "",
    var feedback_info: ArrayList<feedbackInfo>? = null
):Parcelable{
    /**
     * A feedback entry whose parcel form is its five strings in constructor order.
     */
    class feedbackInfo(
        var id: String = "",
        var call_visit_id: String = "",
        var content: String = "",
        var weight: String = "",
        var status: String = ""
    ):Serializable,Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(call_visit_id)
            parcel.writeString(content)
            parcel.writeString(weight)
            parcel.writeString(status)
        }

        companion object CREATOR : Parcelable.Creator<feedbackInfo> {
            override fun createFromParcel(parcel: Parcel): feedbackInfo {
                // Reads the strings in the order writeToParcel wrote them and turns any null into
                // an empty string, since these fields are non-null.
                return feedbackInfo(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<feedbackInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(participate)
        parcel.writeString(content_url)
        parcel.writeString(end_time)
        parcel.writeString(published_time)
        // presence flag, then size and each item
        val feedback_info = this.feedback_info
        // Example: a null list writes only 0, while a two-item list writes 1, then 2, then two
        // parcelable records.
        if (feedback_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedback_info.size)
            for (item in feedback_info)
                // writeParcelable also records the item's class name, which readParcelable uses to
                // find feedbackInfo's CREATOR.
                parcel.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitingResearchData> {
        override fun createFromParcel(parcel: Parcel): VisitingResearchData {
            // The reads must follow writeToParcel's order exactly, because a mismatch shifts every
            // later field.
            val id = parcel.readString()
            val name = parcel.readString()
            val desc = parcel.readString()
            val participate = parcel.readString()
            val content_url = parcel.readString()
            val end_time = parcel.readString()
            val published_time = parcel.readString()
            val feedbackinfo:ArrayList<feedbackInfo>?
            if (parcel.readInt()==0){
                feedbackinfo = null
            }else {
                val size = parcel.readInt()
                feedbackinfo = ArrayList<feedbackInfo>(size)
                for (i in 0 until size)
                    // The outer class's loader is passed so that the nested feedbackInfo class can
                    // be resolved.
                    feedbackinfo?.add(parcel.readParcelable<feedbackInfo>(VisitingResearchData::class.java.classLoader))
            }

            return VisitingResearchData(
                id,
                name,
                desc,
                participate,
                content_url,
                end_time,
                published_time,
                feedbackinfo
            )
        }

        override fun newArray(size: Int): Array<VisitingResearchData?> {
            return arrayOfNulls(size)
        }
    }
}
