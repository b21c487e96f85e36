package app.player.input

/**
 * The machine name (or smart tile scenario) of the shelf a screen was reached from.
 */
data class MachineNameInfo(
    val machineName: String?
) : AnalyticsInfo
