/*
 * Builds one RequiredField from "moduleinstall" and the long 7, and exposes it alone and as a
 * one-element array.
 */
package com.google.android.gms.internal.base;

import unnamed.RequiredField;

public final class zav {
    public static final RequiredField zaa;
    public static final RequiredField[] zab;

    static {
        RequiredField feature = new RequiredField("moduleinstall", 7L);
        zaa = feature;
        RequiredField[] features = new RequiredField[]{feature};
        zab = features;
    }
}
