// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves: only what the app calls.
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

/** Why a consent screen was shown. */
public class OTUIDisplayReason {
}
