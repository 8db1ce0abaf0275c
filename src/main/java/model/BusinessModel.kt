package model

/**
 * The logged-in user's profile as the app keeps it (from GET /auth/user_info).
 */
data class BusinessModel(
    val id: Long,
    val name: String?,
    val email: String?,
    val phone: String,
    val avatarUrl: String?,
    val username: String,
    val referralCode: String,
    val address: String,
)
