/*
 * Builds one RequiredField from "CLIENT_TELEMETRY" and the long 1, and exposes it both alone and
 * as the only entry of an array.
 */
package com.google.android.gms.internal.base;

import unnamed.RequiredField;

public final class zaf {
    public static final RequiredField zaa;
    public static final RequiredField[] zab;

    static {
        RequiredField feature = new RequiredField("CLIENT_TELEMETRY", 1L);
        zaa = feature;
        RequiredField[] features = new RequiredField[]{feature};
        zab = features;
    }
}
