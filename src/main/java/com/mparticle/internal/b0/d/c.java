/*
 * Overrides a() to return the fixed string "messages".
 */
package com.mparticle.internal.b0.d;

public class c extends d {
    @Override
    public String a() {
        return "messages";
    }
}
