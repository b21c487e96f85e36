package app.endcard.ext

import com.cylara.app.endcard.common.di.EndCardMobileFeatureComponent
import com.cylara.app.endcard.mobile.EndCardMobileFragment

/**
 * The cast throws ClassCastException if featureComponent() returns any other component type.
 */
fun EndCardMobileFragment.endCardComponent(): EndCardMobileFeatureComponent {
    return (this.featureComponent() as EndCardMobileFeatureComponent)
}
