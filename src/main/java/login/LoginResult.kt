package login

/** The service's answer to a password or PIN reset: its result word, and whether it was by email. */
data class LoginResult(val result: String?, val isEmailLogin: Boolean)
