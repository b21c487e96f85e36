/*
 * Moves an AlgoliaSport in and out of an Android Parcel by reading and setting its title and
 * machineName fields through Parceler's reflection helpers. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the companion's write and read. Those two must keep the
 * same order: an int id, then title, then machineName. The id lets an object met twice in one pass
 * be written once and restored as one instance.
 */
package com.cylara.logic.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that writes and reads the fields of [AlgoliaSport] by name.
 */
class `AlgoliaSport$$Parcelable`(private val sport: AlgoliaSport) : Parcelable, org.parceler.ParcelWrapper<AlgoliaSport> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(sport, dest, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): AlgoliaSport {
        return sport
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AlgoliaSport$$Parcelable`> = object : Parcelable.Creator<`AlgoliaSport$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AlgoliaSport$$Parcelable` {
                return `AlgoliaSport$$Parcelable`(read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AlgoliaSport$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(algoliaSport: AlgoliaSport, dest: Parcel, flags: Int, repo: org.parceler.IdentityCollection) {
            // getKey gives -1 for an object not yet written. Otherwise only its earlier id goes
            // out, and read later returns the instance already stored under that id.
            val __parcelableId = repo.getKey(algoliaSport)
            if (__parcelableId != -1) {
                dest.writeInt(__parcelableId)
                return
            }
            dest.writeInt(repo.put(algoliaSport))
            dest.writeString(org.parceler.InjectionUtil.getField(String::class.java, AlgoliaSport::class.java, algoliaSport, "title"))
            dest.writeString(org.parceler.InjectionUtil.getField(String::class.java, AlgoliaSport::class.java, algoliaSport, "machineName"))
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: org.parceler.IdentityCollection): AlgoliaSport {
            val assignedId = parcel.readInt()
            if (repository.containsKey(assignedId)) {
                // An id that is reserved but not yet filled points to an object still being built,
                // so reading stops with an exception.
                return if (repository.isReserved(assignedId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else repository.get<AlgoliaSport>(assignedId) as com.cylara.logic.model.AlgoliaSport
            } else {
                val __parcel = AlgoliaSport()
                // The new object is registered before its fields are read. It is stored again
                // under the id read from the parcel so that later references to that id resolve to
                // it.
                val __parcelableId = repository.reserve()
                repository.put(__parcelableId, __parcel)
                org.parceler.InjectionUtil.setField(AlgoliaSport::class.java, __parcel, "title", parcel.readString())
                org.parceler.InjectionUtil.setField(AlgoliaSport::class.java, __parcel, "machineName", parcel.readString())
                repository.put(assignedId, __parcel)
                return __parcel
            }
        }
    }
}
