/*
 * Holds descriptive ad data in a nested Serializable data class under an abstract BaseAdModel
 * subtype, and flattens that data into a string map. The data covers reseller, creative, ad unit,
 * campaign, placement, advertiser and site section names, ids, dates and tags. toMap passes each
 * of the 24 nullable fields through ValueFormatter.format and stores the result under the
 * property's own name, so callers read values by plain string keys.
 */
package ads.metadata

import adformat.ValueFormatter
import admodel.BaseAdModel
import java.io.Serializable

abstract class AdMetadataBase : BaseAdModel() {
    /**
     * Every field is a nullable String, including the duration and the start and end dates, so
     * nothing is parsed or checked when an instance is built; Serializable lets the whole record
     * travel through Java serialization.
     */
    data class Metadata(
        val resellerName: String?,
        val mrmResellerID: String?,
        val creativeName: String?,
        val mrmCreativeID: String?,
        val creativeDuration: String?,
        val thirdPartyTagProvider: String?,
        val creativeInstanceStartDate: String?,
        val creativeInstanceEndDate: String?,
        val mrmCreativeRenditionID: String?,
        val adUnit: String?,
        val mrmAdUnitID: String?,
        val campaignName: String?,
        val mrmCampaignID: String?,
        val campaignStartDate: String?,
        val campaignEndDate: String?,
        val placementName: String?,
        val mrmPlacementID: String?,
        val placementStartDate: String?,
        val placementEndDate: String?,
        val advertiserName: String?,
        val mrmAdvertiserID: String?,
        val siteSectionName: String?,
        val mrmSiteSectionID: String?,
        val siteSectionTag: String?
    ) : Serializable {
        /**
         * Each of the 24 keys is written unconditionally, so the map always has exactly 24
         * entries, even when every field is null; a field added to the constructor but not here
         * never reaches the map.
         */
        fun toMap(): Map<String, String> {
            // A HashMap keeps no key order, so consumers must look values up by name rather than
            // rely on iteration order.
            val map = HashMap<String, String>()
            map["resellerName"] = ValueFormatter.format(resellerName)
            map["mrmResellerID"] = ValueFormatter.format(mrmResellerID)
            map["creativeName"] = ValueFormatter.format(creativeName)
            map["mrmCreativeID"] = ValueFormatter.format(mrmCreativeID)
            map["creativeDuration"] = ValueFormatter.format(creativeDuration)
            map["thirdPartyTagProvider"] = ValueFormatter.format(thirdPartyTagProvider)
            map["creativeInstanceStartDate"] = ValueFormatter.format(creativeInstanceStartDate)
            map["creativeInstanceEndDate"] = ValueFormatter.format(creativeInstanceEndDate)
            map["mrmCreativeRenditionID"] = ValueFormatter.format(mrmCreativeRenditionID)
            map["adUnit"] = ValueFormatter.format(adUnit)
            map["mrmAdUnitID"] = ValueFormatter.format(mrmAdUnitID)
            map["campaignName"] = ValueFormatter.format(campaignName)
            map["mrmCampaignID"] = ValueFormatter.format(mrmCampaignID)
            map["campaignStartDate"] = ValueFormatter.format(campaignStartDate)
            map["campaignEndDate"] = ValueFormatter.format(campaignEndDate)
            map["placementName"] = ValueFormatter.format(placementName)
            map["mrmPlacementID"] = ValueFormatter.format(mrmPlacementID)
            map["placementStartDate"] = ValueFormatter.format(placementStartDate)
            map["placementEndDate"] = ValueFormatter.format(placementEndDate)
            map["advertiserName"] = ValueFormatter.format(advertiserName)
            map["mrmAdvertiserID"] = ValueFormatter.format(mrmAdvertiserID)
            map["siteSectionName"] = ValueFormatter.format(siteSectionName)
            map["mrmSiteSectionID"] = ValueFormatter.format(mrmSiteSectionID)
            map["siteSectionTag"] = ValueFormatter.format(siteSectionTag)
            return map
        }
    }
}
