// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves: only what the app calls.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/** Told what the viewer does in the consent banner, the preference center and the vendor list. */
public interface OTEventListener {
    void allSDKViewsDismissed(String interactionType);

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onHideBanner();

    void onHidePreferenceCenter();

    void onHideVendorList();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterConfirmChoices();

    void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);

    void onPreferenceCenterRejectAll();

    void onShowBanner(OTUIDisplayReason reason);

    void onShowPreferenceCenter(OTUIDisplayReason reason);

    void onShowVendorList();

    void onVendorConfirmChoices();

    void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);
}
