/*
 * Two lists of resource ids that the setters replace wholesale, queried under the same lock.
 * AppComponent asks about the authorized list and ResourceManager about the refused one.
 */
package com.cylara.cloudpathwrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources (channel ids) the TV provider last authorized, and those it refused, as the
 * player reports them.
 */
public final class AuthorizationStore {

    private final List<String> authorizedResources = new ArrayList<>();
    private final List<String> notAuthorizedResources = new ArrayList<>();

    /**
     * Replaces rather than merges: the previous list is cleared first, and a null argument leaves
     * it empty.
     */
    public synchronized void setAuthorizedResources(List<?> resources) {
        copy(resources, authorizedResources);
    }

    public synchronized void setNotAuthorizedResources(List<?> resources) {
        copy(resources, notAuthorizedResources);
    }

    /** Authorized for at least one resource. */
    public synchronized boolean isUserAuthorized() {
        return !authorizedResources.isEmpty();
    }

    /**
     * Package-private; a null id is never authorized.
     */
    synchronized boolean isAuthorized(String resourceId) {
        return resourceId != null && authorizedResources.contains(resourceId);
    }

    synchronized boolean isNotAuthorized(String resourceId) {
        return resourceId != null && notAuthorizedResources.contains(resourceId);
    }

    private static void copy(List<?> from, List<String> to) {
        to.clear();
        if (from != null) {
            for (Object resource : from) {
                if (resource != null) {
                    // Elements become strings, so an Integer 42 is matched by isAuthorized("42").
                    // Null elements are skipped.
                    to.add(resource.toString());
                }
            }
        }
    }
}
