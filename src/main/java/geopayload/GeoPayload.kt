package geopayload

/** The geo request under the name GeoDataSource gives it: the GeoBody that ChannelApi posts. */
typealias GeoPayload = app.data.request.GeoBody
