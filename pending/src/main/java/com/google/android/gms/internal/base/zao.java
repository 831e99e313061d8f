/*
 * Registers a broadcast receiver and returns the Intent the registration yields, with zan.zaa()
 * choosing between the two- and three-argument registerReceiver overloads.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import unnamed.CompatBase;

public final class zao extends CompatBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The three-argument form passes flags 2 when the second zan.zaa() call is true, and 0
        // otherwise.
        return zan.zaa() ? context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2) : context.registerReceiver(receiver, filter);
    }

}
