package geomodel

/** The geo answer under the name GeoDataSource gives it: ChannelApi's GeoResponseBody. */
typealias GeoResponse = com.cylara.app.features.geo.common.GeoResponseBody
