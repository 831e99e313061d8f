/*
 * Singleton factory that wraps four back-gesture lambdas (started, progressed, invoked, cancelled)
 * into a platform OnBackInvokedCallback through BackInvokedCallbackAdapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedCallbackFactory {
    public static final OnBackInvokedCallbackFactory INSTANCE = new OnBackInvokedCallbackFactory();

    public final OnBackInvokedCallback createOnBackInvokedCallback(OneArgFunction onBackStarted, OneArgFunction onBackProgressed, NoArgFunction onBackInvoked, NoArgFunction onBackCancelled) {
        // Each argument is checked before the adapter is built, so a null fails here instead of
        // later, when the callback is called.
        CommonHelpers.checkParameterNotNull(onBackStarted, "onBackStarted");
        CommonHelpers.checkParameterNotNull(onBackProgressed, "onBackProgressed");
        CommonHelpers.checkParameterNotNull(onBackInvoked, "onBackInvoked");
        CommonHelpers.checkParameterNotNull(onBackCancelled, "onBackCancelled");
        return new BackInvokedCallbackAdapter(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
