package b1

/**
 * The measurement calls' holder: manager is the ad-services measurement manager.
 */
class MeasurementCalls(@JvmField val manager: MeasurementManager)
