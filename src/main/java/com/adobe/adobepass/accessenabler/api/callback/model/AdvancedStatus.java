package com.adobe.adobepass.accessenabler.api.callback.model;

import com.adobe.adobepass.accessenabler.utils.Log;

import retrofit2.Response;

/**
 * Advanced Status for Adobe Pass
 */
public class AdvancedStatus {

    private static final String LOG_TAG = AdvancedStatus.class.getName();

    public static final AdvancedStatus SEC412 = build("SEC412", "warning");
    public static final AdvancedStatus SEC420 = build("SEC420", "error");
    public static final AdvancedStatus CFG100 = build("CFG100", "warning", "incorrect time");
	
    public static final AdvancedStatus N000 = build("N000", "info", "user not authenticated");
    public static final AdvancedStatus N001 = build("N001", "info", "passive authentication");
    public static final AdvancedStatus N005 = build("N005", "info", "authentication canceled");
    public static final AdvancedStatus N010 = build("N010", "warning");
    public static final AdvancedStatus N011 = build("N011", "info", "authenticated with temp pass");
    public static final AdvancedStatus N111 = build("N111", "warning");
    public static final AdvancedStatus N130 = build("N130", "error");
    public static final AdvancedStatus R400 = build("R400", "error", "application is not registered");
    public static final AdvancedStatus R401 = build("R401", "error", "error fetching access token");
    public static final AdvancedStatus REG500 = build("REG500","error","error fetching registration code");
	/**
	 * Unlike the other presets, P100 is not final, so it can be reassigned.
	 */
	public static AdvancedStatus P100 = build("P100", "error");

    private String id;
    private String level;
    private String message;
    private String resource;

    /**
     * Instantiates a new Advanced status.
     *
     * @param id       the id
     * @param level    the level
     * @param message  the message
     * @param resource the resource
     */
    private AdvancedStatus(String id, String level, String message, String resource) {
        this.id = id;
        this.level = level;
        this.message = message;
        this.resource = resource;
    }

    /**
     * Build .
     *
     * @param id      the id
     * @param level   the level
     * @param message the message
     * @return the advanced status
     */
    public static AdvancedStatus build(String id, String level, String message) {
        return build(id, level, message, null);
    }

    /**
     * Build .
     *
     * @param id    the id
     * @param level the level
     * @return the advanced status
     */
    public static AdvancedStatus build(String id, String level) {
        return build(id, level, null, null);
    }

    /**
     * Cfg .
     *
     * @param code the code
     * @return the advanced status
     */
    public static AdvancedStatus CFG(int code) {
        // The id is built by appending the code to "CFG". For example, an HTTP status of 404 gives
        // "CFG404" with level "error".
        return build("CFG" + code, "error");
    }

    /**
     * Builds a Z010 info status.
     *
     * @param message
     * @return the advanced status
     */
    public static AdvancedStatus Z010(String message) {
        // The text passed in becomes the resource and the message is left null; Z011 and Z500 use
        // the same layout.
        return build("Z010", "info", null, message);
    }

    /**
     * Builds a Z011 info status.
     *
     * @param message
     * @return the advanced status
     */
    public static AdvancedStatus Z011(String message) {
        return build("Z011", "info", null, message);
    }


    /**
     * Build adv status from authz response .
     *
     * @param message
     * @return the advanced status
     */
    private static AdvancedStatus Z100(String message, String resource) {
        return build("Z100", "error", message, resource);
    }

    /**
     * Build adv status from authz response .
     *
     * @param message
     * @return the advanced status
     */
    private static AdvancedStatus Z110(String message, String resource) {
        return build("Z110", "error", message, resource);
    }

    /**
     * Build adv status from authz response .
     *
     * @param message
     * @return the advanced status
     */
    private static AdvancedStatus Z120(String message, String resource) {
        return build("Z120", "error", message, resource);
    }

    /**
     * Build adv status from authz response .
     *
     * @param message
     * @return the advanced status
     */
    private static AdvancedStatus Z130(String message, String resource) {
        return build("Z130", "error", message, resource);
    }

    /**
     * Build adv status from authz response .
     *
     * @param message
     * @return the advanced status
     */
    private static AdvancedStatus Z169(String message, String resource) {
        return build("Z169", "error", message, resource);
    }

    /**
     * Builds a Z500 error status.
     *
     * @param message
     * @return the advanced status
     */
    public static AdvancedStatus Z500(String message) {
        return build("Z500", "error", null, message);
    }

    /**
     * Build .
     *
     * @param id       the id
     * @param level    the level
     * @param msg      the msg
     * @param resource the resource
     * @return the advanced status
     */
    public static AdvancedStatus build(String id, String level, String msg, String resource) {
        return new AdvancedStatus(id, level, msg, resource);
    }

    /**
     * (re)Build advanced status messages based on authz response error headers.
     *
     * @param response     the response
     * @param bodyResource the response body
     * @param msgResource  the msg resource
     */
    public static AdvancedStatus fromAuthorizationErrorResponse(Response<String> response, String bodyResource,String msgResource) {
        AdvancedStatus ret;
        String authzSubErrorCode = response.headers().get("Authzf-Sub-Error-Code");
        String authzErrorCode = response.headers().get("Authzf-Error-Code");
        String authzErrorDetails = response.headers().get("Authzf-Error-Details");

        Log.d(LOG_TAG, "AUTHZ_ERROR_CODE: " + authzErrorCode);
        Log.d(LOG_TAG, "AUTHZ_SUB_ERROR_CODE: " + authzSubErrorCode);
        Log.d(LOG_TAG, "AUTHZ_ERROR_DETAILS: " + authzErrorDetails);

        // A non-empty sub-error code takes precedence over the main error code when choosing the
        // status.
        if (authzSubErrorCode != null && !authzSubErrorCode.isEmpty()) {
            Log.d(LOG_TAG, "Replacing AUTHZ_ERROR_CODE: " + authzErrorCode + " with AUTHZ_SUB_ERROR_CODE: " + authzSubErrorCode);
            authzErrorCode = authzSubErrorCode;
        }

        String bodyString = bodyResource;
        // Details inside the body's <details> element override the details header. The offset 9 is
        // the length of "<details>". If "</details>" appears before the first "<details>",
        // substring throws.
        if (bodyString !=null &&
                bodyString.contains("<details>") && bodyString.contains("</details>")) {
            int start = bodyString.indexOf("<details>");
            int end = bodyString.indexOf("</details>");
            authzErrorDetails = bodyString.substring(start+9,end);
        }
        Log.d(LOG_TAG, "Authorization error message: " + authzErrorDetails);



        if (authzErrorCode != null) {
            // The codes "mismatch", "1010", "network", "invalid" and "authzNone" map to specific
            // statuses. Any other code, or no code at all, maps to Z100.
            switch (authzErrorCode) {
                case "mismatch":
                    // SEC412 is a shared constant, so the error details and msgResource are
                    // dropped for this code.
                    ret = AdvancedStatus.SEC412;
                    break;
                case "1010":
                    ret = AdvancedStatus.Z110(authzErrorDetails,msgResource);
                    break;
                case "network":
                    ret = AdvancedStatus.Z120(authzErrorDetails,msgResource);
                    break;
                case "invalid":
                    ret = AdvancedStatus.Z130(authzErrorDetails,msgResource);
                    break;
                case "authzNone":
                    ret = AdvancedStatus.Z169(authzErrorDetails,msgResource);
                    break;
                default:
                    ret = AdvancedStatus.Z100(authzErrorDetails,msgResource);
                    break;
            }
        } else {
            ret = AdvancedStatus.Z100(authzErrorDetails,msgResource);
        }

        return ret;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets level.
     *
     * @return the level
     */
    public String getLevel() {
        return level;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets resource.
     *
     * @return the resource
     */
    public String getResource() {
        return resource;
    }

    @Override
    public String toString() {
        return "{ id: " + id + " level: " + level + " message: " + message + " resource: " + resource + " }";
    }
}
