/*
 * ViewModel that holds three state flows, each exposed read-only through asStateFlow. It starts
 * two background jobs in viewModelScope when created.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusViewModel extends ViewModel {
    public final MutableStateFlow _loading;
    public final MutableStateFlow _timetable;
    public final StateFlow loadingState;
    public final StateFlow timetableState;
    /**
     * Field initializers run before the constructor body, so this flow already exists, starting at
     * null, when the jobs launch.
     */
    public final MutableStateFlow _pendingQuery = StateFlowKt.MutableStateFlow(null);
    public final StateFlow pendingQueryState = FlowKt.asStateFlow(_pendingQuery);

    public StatusViewModel() {
        // The timetable flow starts from SubscriptionPackage.availablePackages, and loading starts
        // false.
        this._timetable = StateFlowKt.MutableStateFlow(SubscriptionPackage.availablePackages);
        this.timetableState = FlowKt.asStateFlow(this._timetable);
        this._loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = FlowKt.asStateFlow(this._loading);
        // The jobs start last, after every flow field is assigned, since each job receives this.
        // Both run in viewModelScope, so they are cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEffect(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusObserveJob(this, null));
    }
}
