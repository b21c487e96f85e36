/*
 * Value holder for a brand's logo caption and white logo image.
 */
package app.resources

import endcard.Brand

data class BrandImpl(override val logoCaption: String, override val whiteBrandLogo: String) : Brand
