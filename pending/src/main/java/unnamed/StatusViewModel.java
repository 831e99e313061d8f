package unnamed;

public final class StatusViewModel extends CloseableScope {
    public final ConstraintsState _loading;
    public final ConstraintsState _timetable;
    public final ReadOnlyStateFlow loadingState;
    public final ReadOnlyStateFlow timetableState;
    public final ConstraintsState _pendingQuery = Checks.stateOf(null);
    public final ReadOnlyStateFlow pendingQueryState = new ReadOnlyStateFlow(_pendingQuery);

    public StatusViewModel() {
        this._timetable = Checks.stateOf(SubscriptionPackage.getAvailablePackages());
        this.timetableState = new ReadOnlyStateFlow(this._timetable);
        this._loading = Checks.stateOf(Boolean.FALSE);
        this.loadingState = new ReadOnlyStateFlow(this._loading);
        // Both jobs receive this, so they start only after every state field above is assigned.
        // Launching them earlier could let them read unassigned fields.
        Builders.launch(ViewModelScope.get(this), null, null, new SaveEffect(this, null), 3);
        Builders.launch(ViewModelScope.get(this), null, null, new StatusObserveJob(this, null), 3);
    }
}
