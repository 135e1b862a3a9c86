package util

/** The extension of a file name ("report.PDF" gives "pdf"; "" when it has none). */
fun String.getFileNameWithExtension(): String = substringAfterLast('.', "").lowercase()
