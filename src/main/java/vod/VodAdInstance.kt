/*
 * Wraps an AdBreakInstance as an AdInstance, with getters that read the instance on each access.
 */
package vod

import com.cylara.logic.model.AdBreakInstance
import app.vod.update.AdInstance

class VodAdInstance(adaptee: AdBreakInstance) : AdInstance {
    private val adInstance = adaptee

    override val isSkippable: Boolean
        get() {
            return adInstance.isAdTypeBrightline
        }
    /**
     * A null ad name becomes an empty string so the non-null contract holds; clickUrl treats a
     * null adUrl the same way.
     */
    override val adId: String
        get() {
            return adInstance.adName ?: ""
        }
    override val clickUrl: String
        get() {
            return adInstance.adUrl ?: ""
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodAdInstance) return false
        if (adInstance != other.adInstance) return false
        return true
    }

    override fun hashCode(): Int {
        return adInstance.hashCode()
    }

    /**
     * Prints only the URL's length, not the URL; a null adUrl shows as len=null.
     */
    override fun toString(): String {
        return "VodAdInstance(duration=${adInstance.duration}, adUrl[len=${adInstance.adUrl?.length}])"
    }
}
