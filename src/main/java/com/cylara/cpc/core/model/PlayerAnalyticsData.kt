package com.cylara.cpc.core.model

/**
 * The analytics the player hands to its third parties; [adobe] carries the Adobe fields.
 */
data class PlayerAnalyticsData(val adobe: PlayerAnalytics?)
