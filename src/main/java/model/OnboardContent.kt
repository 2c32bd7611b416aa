package model

/**
 * One onboarding page: its picture, title and description.
 */
data class OnboardContent(val image: Int, val title: String, val description: String)
