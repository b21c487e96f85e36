/*
 * Both values are non-null strings that an implementation must provide.
 */
package endcard

/** The brand shown on an end card tile: its caption and white logo. */
interface Brand {
    val logoCaption: String
    val whiteBrandLogo: String
}
