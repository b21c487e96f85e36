/*
 * A mutable holder for one local station, with plain getters and setters over three fields that
 * are never checked, so any of them stays null until it is set. toString prints all three, quoting
 * the call sign and market code but not the type.
 */
package com.cylara.logic.model;

/**
 * A local TV station: its call sign, its market (DMA) code and how it was found.
 */
public class Station {
    private String callSign;
    private String dmaCode;
    private StationType stationType;

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getDmaCode() {
        return dmaCode;
    }

    public void setDmaCode(String dmaCode) {
        this.dmaCode = dmaCode;
    }

    public StationType getStationType() {
        return stationType;
    }

    public void setStationType(StationType stationType) {
        this.stationType = stationType;
    }

    @Override
    public String toString() {
        return "Station{callSign='" + callSign + "', dmaCode='" + dmaCode + "', stationType=" + stationType + '}';
    }
}
