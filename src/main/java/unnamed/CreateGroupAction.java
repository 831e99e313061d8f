/*
 * Click handler for creating a group. It checks state in a fixed order and either writes a Swahili
 * or English error, chosen by isSwahili, or marks creation in progress, clears the error and
 * launches a coroutine given the user, the form state holders, the callback and the same error and
 * progress states.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CreateGroupAction implements Function0<Unit> {
    public final boolean isSwahili;
    public final CoroutineScope scope;
    public final State currentUser;
    public final MutableState description;
    public final MutableState errorMessage;
    public final MutableState groupCount;
    public final MutableState groupName;
    public final MutableState isCreating;
    public final Function2 onCreated;
    public final MutableState subject;
    public final MutableState visibility;

    public CreateGroupAction(CoroutineScope scope, Function2 onCreated, MutableState errorMessage, MutableState groupCount, MutableState groupName, MutableState subject, MutableState isCreating, MutableState description, MutableState visibility, State currentUser, boolean isSwahili) {
        this.isSwahili = isSwahili;
        this.scope = scope;
        this.currentUser = currentUser;
        this.errorMessage = errorMessage;
        this.groupCount = groupCount;
        this.groupName = groupName;
        this.subject = subject;
        this.isCreating = isCreating;
        this.description = description;
        this.visibility = visibility;
        this.onCreated = onCreated;
    }

    @Override
    public final Unit invoke() {
        // Only the first failing check sets the error: no signed-in user, then count at 2 or more,
        // then blank name, then blank subject. Example: a signed-out user with a blank name sees
        // only the login message.
        State state = this.currentUser;
        FirebaseUser userState = (FirebaseUser) state.getValue();
        boolean swahili = this.isSwahili;
        MutableState error = this.errorMessage;
        if (userState == null) {
            error.setValue(swahili ? "Lazima uingie ili kuunda kikundi" : "You must be logged in to create a group");
        } else if (((Number) this.groupCount.getValue()).intValue() >= 2) {
            error.setValue(swahili ? "Umeshafika kikomo! Unaweza kuunda vikundi 2 tu." : "Limit reached! You can only create 2 groups.");
        } else if (StringsKt.isBlank((String) this.groupName.getValue())) {
            error.setValue(swahili ? "Tafadhali weka jina la kikundi" : "Please enter a group name");
        } else if (StringsKt.isBlank((String) this.subject.getValue())) {
            error.setValue(swahili ? "Tafadhali weka somo au mada" : "Please enter a subject or topic");
        } else {
            // Progress is set and the old error cleared before the launch, so both reflect the new
            // attempt.
            this.isCreating.setValue(Boolean.TRUE);
            error.setValue(null);
            // The user is read again and only a non-null value is passed to the coroutine.
            FirebaseUser userState2 = (FirebaseUser) state.getValue();
            if (userState2 != null) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateGroupCoroutine(userState2, this.groupName, this.description, this.visibility, this.subject, this.onCreated, swahili, error, this.isCreating, null));
            }
        }
        return Unit.INSTANCE;
    }
}
