/*
 * Gives an EndCardMobileFragment its end card component by casting featureComponent(); the cast
 * throws if the fragment holds a different component type.
 */
package app.endcard.ext

import app.endcard.di.EndCardMobileComponent as EndCardMobileFeatureComponent
import com.cylara.app.endcard.mobile.EndCardMobileFragment

internal fun EndCardMobileFragment.endCardComponent(): EndCardMobileFeatureComponent {
    return (this.featureComponent() as EndCardMobileFeatureComponent)
}
