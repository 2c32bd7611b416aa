/*
 * Fields are exposed directly to Java through JvmField.
 */
package model

/**
 * One language of the chooser: its icon, its title and its language code.
 */
class LanguageItem(
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val code: String
) {
    /**
     * Every item starts unselected.
     */
    @JvmField
    var selected: Boolean = false
}
