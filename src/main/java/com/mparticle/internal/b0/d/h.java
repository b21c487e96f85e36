/*
 * Overrides a() to return the fixed string "attributes".
 */
package com.mparticle.internal.b0.d;

public class h extends d {
    @Override
    public String a() {
        return "attributes";
    }
}
