/*
 * Carries the concurrency section of GlobalConfig. Every field except locationHeader has a getter
 * and no setter, so deserialization is the only thing that fills them. locationHeader alone can be
 * replaced at runtime through its setter.
 */
package com.cylara.cpc.core.config;

/**
 * The player config's concurrency-monitoring settings: whether it runs, the service's address and
 * app id, the location header the service hands out, and the heartbeat interval in seconds.
 */
public class Concurrency {
    private boolean enableConcurrency;
    private String baseUrl;
    private String appId;
    private String locationHeader;
    /**
     * Zero when the JSON omits it.
     */
    private int heartbeatInterval;

    public boolean isEnableConcurrency() {
        return enableConcurrency;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getLocationHeader() {
        return locationHeader;
    }

    public void setLocationHeader(String locationHeader) {
        this.locationHeader = locationHeader;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }
}
