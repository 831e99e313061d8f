/*
 * Supplies the fixed value 10 to TypeTaggedBase from the only constructor.
 */
package com.google.android.gms.internal.base;

import unnamed.TypeTaggedBase;

public final class zam extends TypeTaggedBase {
    public zam() {
        super(10);
    }
}
