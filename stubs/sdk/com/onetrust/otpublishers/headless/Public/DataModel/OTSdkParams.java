// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves: only what the app calls.
package com.onetrust.otpublishers.headless.Public.DataModel;

/** Options for starting the SDK. */
public class OTSdkParams {
    private final OTUXParams otUxParams;

    private OTSdkParams(OTUXParams otUxParams) {
        this.otUxParams = otUxParams;
    }

    public static class SdkParamsBuilder {
        private OTUXParams otUxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams params) {
            otUxParams = params;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(otUxParams);
        }
    }
}
