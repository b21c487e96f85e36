/*
 * An abstract BaseAdModel subtype that declares no members of its own.
 */
package ads.metadata

import admodel.BaseAdModel

abstract class AdTrackingBase : BaseAdModel()
