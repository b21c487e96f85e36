/*
 * Display contract for the end card: message, action, brand, hiding.
 */
package endcard.view

import action.EndCardAction

interface EndCardView {

    fun showMessage(url: String)
    fun setAction(action: EndCardAction)
    fun showBrand(mvpdCaption: String, whiteBrandLogo: String)
    fun hide()
}
