package b1

/**
 * The measurement calls' holder: a is the ad-services measurement manager.
 */
class d_2(@JvmField val a: MeasurementManager)
