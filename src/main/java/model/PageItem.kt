package model

/**
 * One why-ads page: its picture and text, and whether it is the first page.
 */
data class PageItem(val image: Int, val description: String, val isFirst: Boolean)
