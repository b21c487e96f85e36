/*
 * Holds one provider entry as plain strings with getter and setter pairs, and being Serializable
 * it can be written by Java serialization. No value is parsed or checked: ttl and maxRating stay
 * strings, and every image is a plain and an _2x string returned as stored. concurrencyFlow is the
 * only number, and it is read through isConcurrencyFlowEnable rather than a getter.
 */
package com.cylara.cpc.core.model;

import java.io.Serializable;

/**
 * The TV provider (MVPD) the player plays for: its id, user ids, images and whether it asks for
 * concurrency monitoring.
 */
public class CpcMVPD implements Serializable {

    /**
     * Null until set, since no constructor fills it.
     */
    private String id;
    private String name;
    private String mvpd_url;
    /**
     * Distinct from upStreamUserId; both are stored as given, and nothing here links them.
     */
    private String userId;
    /**
     * A string; comparing ratings needs an ordering supplied by the caller, since none is defined
     * here.
     */
    private String maxRating;
    private String hba_status;
    private String activationpickerImage;
    private String activationpickerImage_2x;
    private String activationloggedInImage;
    private String activationloggedInImage_2x;
    private String apppickerImage;
    private String apppickerImage_2x;
    private String apploggedInImage;
    private String apploggedInImage_2x;
    /**
     * Kept as text; callers wanting a duration must parse it and handle null or non-numeric values
     * themselves.
     */
    private String ttl;
    private String advertisingKey;
    private String upStreamUserId;
    /**
     * Defaults to 0, so a provider whose entry never sets it reads as not asking for concurrency
     * monitoring.
     */
    private int concurrencyFlow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMvpd_url() {
        return mvpd_url;
    }

    public void setMvpd_url(String mvpd_url) {
        this.mvpd_url = mvpd_url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public String getHba_status() {
        return hba_status;
    }

    public void setHba_status(String hba_status) {
        this.hba_status = hba_status;
    }

    public String getActivationpickerImage() {
        return activationpickerImage;
    }

    public void setActivationpickerImage(String activationpickerImage) {
        this.activationpickerImage = activationpickerImage;
    }

    public String getActivationpickerImage_2x() {
        return activationpickerImage_2x;
    }

    public void setActivationpickerImage_2x(String activationpickerImage_2x) {
        this.activationpickerImage_2x = activationpickerImage_2x;
    }

    public String getActivationloggedInImage() {
        return activationloggedInImage;
    }

    public void setActivationloggedInImage(String activationloggedInImage) {
        this.activationloggedInImage = activationloggedInImage;
    }

    public String getActivationloggedInImage_2x() {
        return activationloggedInImage_2x;
    }

    public void setActivationloggedInImage_2x(String activationloggedInImage_2x) {
        this.activationloggedInImage_2x = activationloggedInImage_2x;
    }

    public String getApppickerImage() {
        return apppickerImage;
    }

    public void setApppickerImage(String apppickerImage) {
        this.apppickerImage = apppickerImage;
    }

    public String getApppickerImage_2x() {
        return apppickerImage_2x;
    }

    public void setApppickerImage_2x(String apppickerImage_2x) {
        this.apppickerImage_2x = apppickerImage_2x;
    }

    public String getApploggedInImage() {
        return apploggedInImage;
    }

    public void setApploggedInImage(String apploggedInImage) {
        this.apploggedInImage = apploggedInImage;
    }

    public String getApploggedInImage_2x() {
        return apploggedInImage_2x;
    }

    public void setApploggedInImage_2x(String apploggedInImage_2x) {
        this.apploggedInImage_2x = apploggedInImage_2x;
    }

    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public String getAdvertisingKey() {
        return advertisingKey;
    }

    public void setAdvertisingKey(String advertisingKey) {
        this.advertisingKey = advertisingKey;
    }

    public String getUpStreamUserId() {
        return upStreamUserId;
    }

    public void setUpStreamUserId(String upStreamUserId) {
        this.upStreamUserId = upStreamUserId;
    }

    /**
     * Any value other than exactly 1 turns monitoring off; for example, 2 or -1 makes
     * isConcurrencyFlowEnable return false.
     */
    public void setConcurrencyFlow(int concurrencyFlow) {
        this.concurrencyFlow = concurrencyFlow;
    }

    /** The provider list marks a provider that asks for concurrency monitoring with 1. */
    public boolean isConcurrencyFlowEnable() {
        return concurrencyFlow == 1;
    }

    @Override
    public String toString() {
        // Only id, name and concurrencyFlow are printed; userId, upStreamUserId and advertisingKey
        // stay out of the text.
        return "CpcMVPD{id='" + id + "', name='" + name + "', concurrencyFlow=" + concurrencyFlow + '}';
    }
}
