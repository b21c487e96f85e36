/*
 * Answers availability from the refused list alone, through the store that AppComponent shares.
 */
package com.cylara.cloudpathwrapper;

/**
 * The TV provider's view of the resources (channel ids): a resource is available unless the
 * provider refused it in its last authorization.
 */
public final class ResourceManager {

    public boolean isResourceAvailable(String resourceId) {
        // A null id, or one never reported either way, counts as available. Only an id on the
        // refused list gives false.
        return !AppComponent.getInstance().getAuthorizationStore().isNotAuthorized(resourceId);
    }
}
