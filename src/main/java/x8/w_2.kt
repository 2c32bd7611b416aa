package x8

/**
 * The scope the app's own coroutine bodies run in.
 */
interface w_2
