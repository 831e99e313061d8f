/*
 * Click handler that checks form input and, if it is valid, launches a submit coroutine in the
 * given scope. Which constructor was called sets switcher and therefore the branch taken. In mode
 * 0 both the input and the password must be non-blank; loading is then set, the message cleared,
 * and an auth coroutine gets the two callbacks and all the states. In mode 1 the phone input is
 * reduced to digits and matched against a mobile-number pattern. A match clears the error and
 * launches a payment submitter with the package and context; otherwise a fixed error message is
 * set.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.regex.Pattern;

/**
 * Submit handler shared by the authentication form (mode 0) and the phone payment form (mode 1).
 */
public final class ValidationAction implements Function0 {
    public final int switcher;
    public final CoroutineScope $scope;
    public final MutableState inputState;
    /**
     * Holds the password in mode 0 and the phone error message in mode 1.
     */
    public final MutableState passwordOrErrorState;
    /**
     * Holds the SubscriptionPackage in mode 1 and the first callback in mode 0; invoke casts it
     * according to the mode.
     */
    public final Object callbackOrPackage;
    /**
     * Holds the Context in mode 1 and the second callback in mode 0.
     */
    public final Object callbackOrContext;
    public final MutableState messageState;
    public final MutableState loadingState;
    public final MutableState resultState;

    public ValidationAction(CoroutineScope scope, MutableState inputState, MutableState passwordOrErrorState, SubscriptionPackage subscriptionPackage, Context context, MutableState messageState, MutableState loadingState, MutableState resultState) {
        this.switcher = 1;
        this.$scope = scope;
        this.inputState = inputState;
        this.passwordOrErrorState = passwordOrErrorState;
        this.callbackOrPackage = subscriptionPackage;
        this.callbackOrContext = context;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    public ValidationAction(CoroutineScope scope, MutableState inputState, MutableState passwordOrErrorState, MutableState messageState, MutableState loadingState, Function0 firstCallback, Function0 secondCallback, MutableState resultState) {
        this.switcher = 0;
        this.$scope = scope;
        this.inputState = inputState;
        this.passwordOrErrorState = passwordOrErrorState;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.callbackOrPackage = firstCallback;
        this.callbackOrContext = secondCallback;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.switcher) {
            case 0: {
                MutableState input = this.inputState;
                boolean inputBlank = StringsKt.isBlank((String) input.getValue());
                MutableState message = this.messageState;
                MutableState password;
                // The password is read only when the input is not blank, and both must contain at
                // least one non-whitespace character.
                if (!inputBlank && !StringsKt.isBlank((String) (password = this.passwordOrErrorState).getValue())) {
                    MutableState loading = this.loadingState;
                    // Loading is turned on and the old message cleared before the launch, so the
                    // form shows a pending request before the coroutine runs.
                    AuthScreenKt.setStateValue(loading, true);
                    message.setValue(null);
                    Function0 firstCallback = (Function0) this.callbackOrPackage;
                    Function0 secondCallback = (Function0) this.callbackOrContext;
                    MutableState result = this.resultState;
                    AuthSubmitCoroutine coroutine = new AuthSubmitCoroutine(firstCallback, secondCallback, result, input, password, loading, message, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                } else {
                    // Blank input never launches anything; only the localized message is set.
                    message.setValue(Localizer.translate("auth.fillAll"));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState phoneState = this.inputState;
                String input = (String) phoneState.getValue();
                // Every non-digit is removed, so "0712 345 678" becomes 0712345678 and "+255 712
                // 345 678" becomes 255712345678, and both of these match below.
                Pattern compile = Pattern.compile("[^0-9]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(input, "input");
                String replaceAll = compile.matcher(input).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                // Tanzanian mobile number: 06/07 plus 8 digits, or with the 255 country code
                Pattern compile2 = Pattern.compile("^(0[67]\\d{8}|255[67]\\d{8})$");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                // Other shapes fail, for example 0812345678, or 071234567 with only nine digits.
                boolean matches = compile2.matcher(replaceAll).matches();
                MutableState errorState = this.passwordOrErrorState;
                if (matches) {
                    // The error is cleared before the launch so an earlier message does not stay
                    // visible during submission.
                    errorState.setValue(null);
                    SubscriptionPackage subscriptionPackage = (SubscriptionPackage) this.callbackOrPackage;
                    MutableState message = this.messageState;
                    MutableState loading = this.loadingState;
                    MutableState result = this.resultState;
                    Context context = (Context) this.callbackOrContext;
                    // The submitter receives the phone state as typed, not the digit-only string
                    // checked here.
                    PaymentSubmitter submitter = new PaymentSubmitter(subscriptionPackage, context, phoneState, message, loading, result, errorState, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submitter);
                } else {
                    // An invalid number only sets the error state; loading and message stay
                    // unchanged.
                    errorState.setValue("Namba ya simu si sahihi. Weka namba halisi ya Tanzania (mfano: 07xx au 06xx)");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
