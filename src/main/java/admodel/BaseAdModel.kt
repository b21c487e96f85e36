package admodel

import action.EndCardAction

/**
 * The common supertype of the ad metadata and tracking models; the only end-card actions the
 * analytics accept.
 */
abstract class BaseAdModel : EndCardAction
