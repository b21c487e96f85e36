/*
 * Translates network identifiers between two naming schemes using exact, case-sensitive matches;
 * any string not listed, including an empty one, comes back unchanged.
 */
package app.cloudpath

fun String.toLegacyNetwork(): String = when (this) {
    "CSNNewEngland" -> "nbcsboston"
    "CSNCalifornia" -> "nbcscalifornia"
    "CSNPhiladelphia" -> "nbcsphiladelphia"
    "CSNMidAtlantic" -> "nbcswashington"
    "CSNChicago" -> "nbcschicago"
    "CSNBayArea" -> "nbcsbayarea"
    "nbcentertainment" -> "nbc"
    "nbcsports" -> "nbcsn"
    "e" -> "e!"
    "mun2" -> "nbcuniverso"
    else -> this
}

/**
 * Not a strict inverse of the function above: two inputs here share one result, and mapping that
 * result back gives only the name listed above, not necessarily the original input.
 */
fun String.toCanonicalNetwork(): String = when (this) {
    "nbcsboston" -> "CSNNewEngland"
    "nbcscalifornia" -> "CSNCalifornia"
    "nbcsphiladelphia" -> "CSNPhiladelphia"
    "nbcswashington" -> "CSNMidAtlantic"
    "nbcschicago" -> "CSNChicago"
    "nbcsbayarea" -> "CSNBayArea"
    "nbc" -> "nbcentertainment"
    "nbcsn" -> "nbcsports"
    "e!" -> "e"
    "nbcuniverso", "universo" -> "mun2"
    else -> this
}
