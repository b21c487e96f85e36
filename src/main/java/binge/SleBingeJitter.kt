package binge

/**
 * The range a live event's binge start is spread over (EnvConfig's SLE binge jitter min and max).
 */
data class SleBingeJitter(val minValue: Int, val maxValue: Int)
