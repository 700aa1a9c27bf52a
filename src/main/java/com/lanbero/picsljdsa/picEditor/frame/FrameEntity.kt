/*
 * Holds an image Uri with a transform matrix and sends both through a Parcel. The matrix goes in
 * and out only as copies, so callers never share the stored instance.
 */
package com.lanbero.picsljdsa.picEditor.frame

import android.graphics.Matrix
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class FrameEntity : Parcelable {
    val matrix: Matrix
        get() = Matrix(mMatrix)
    private val mMatrix = Matrix()
    var image: Uri? = null

    fun setMatrix(matrix: Matrix) {
        mMatrix.set(matrix)
    }

    constructor()

    /**
     * Reads the nine matrix values and then the Uri, in the same order writeToParcel writes them;
     * changing one side alone garbles the other.
     */
    private constructor(source: Parcel) {
        val tmp = FloatArray(9)
        source.readFloatArray(tmp)
        mMatrix.setValues(tmp)
        image = source.readParcelable(Uri::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tmp = FloatArray(9)
        mMatrix.getValues(tmp)
        dest.writeFloatArray(tmp)
        dest.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrameEntity> {
        override fun createFromParcel(source: Parcel): FrameEntity {
            return FrameEntity(source)
        }

        override fun newArray(size: Int): Array<FrameEntity?> {
            return arrayOfNulls(size)
        }
    }

}
