/*
 * Carries a news record with every field of CwNewsGetFinalBase plus one extra text value, cs.
 */
package com.almerex.autodata238.model;

public class CwNewsGetCsFinal extends CwNewsGetFinalBase{
    private String cs;

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }
}
