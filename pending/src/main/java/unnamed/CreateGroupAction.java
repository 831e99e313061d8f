package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CreateGroupAction implements NullaryFunction {
    public final boolean isSwahili;
    public final LaunchScope scope;
    public final State currentUser;
    public final MutableState description;
    public final MutableState errorMessage;
    public final MutableState groupCount;
    public final MutableState groupName;
    public final MutableState isCreating;
    public final BinaryFunction onCreated;
    public final MutableState subject;
    public final MutableState visibility;

    public CreateGroupAction(LaunchScope scope, BinaryFunction onCreated, MutableState errorMessage, MutableState groupCount, MutableState groupName, MutableState subject, MutableState isCreating, MutableState description, MutableState visibility, State currentUser, boolean isSwahili) {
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
    public final Object invoke() {
        State state = this.currentUser;
        UserState userState = (UserState) state.getValue();
        boolean swahili = this.isSwahili;
        MutableState error = this.errorMessage;
        if (userState == null) {
            error.setValue(swahili ? "Lazima uingie ili kuunda kikundi" : "You must be logged in to create a group");
        } else if (((Number) this.groupCount.getValue()).intValue() >= 2) {
            error.setValue(swahili ? "Umeshafika kikomo! Unaweza kuunda vikundi 2 tu." : "Limit reached! You can only create 2 groups.");
        } else if (StringExtensions.isBlank((String) this.groupName.getValue())) {
            error.setValue(swahili ? "Tafadhali weka jina la kikundi" : "Please enter a group name");
        } else if (StringExtensions.isBlank((String) this.subject.getValue())) {
            error.setValue(swahili ? "Tafadhali weka somo au mada" : "Please enter a subject or topic");
        } else {
            this.isCreating.setValue(Boolean.TRUE);
            error.setValue(null);
            UserState userState2 = (UserState) state.getValue();
            if (userState2 != null) {
                Builders.launch(this.scope, null, null, new CreateGroupCoroutine(userState2, this.groupName, this.description, this.visibility, this.subject, this.onCreated, swahili, error, this.isCreating, null), 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
