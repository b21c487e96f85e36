/*
 * Abstract base class that keeps an AnalyticsGateway, supplied at construction, as a private
 * field.
 */
package app.analytics

abstract class AnalyticsBase(private val analyticsGateway: AnalyticsGateway)
