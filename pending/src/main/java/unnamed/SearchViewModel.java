package unnamed;

/**
 * ViewModel holding the load, search and sync states of the search screens.
 */
public final class SearchViewModel extends CloseableScope {
    public final ConstraintsState initState;
    public final ReadOnlyStateFlow initStateFlow;
    public final ConstraintsState searchState;
    public final ReadOnlyStateFlow searchStateFlow;
    public final ConstraintsState syncState;
    public final ReadOnlyStateFlow syncStateFlow;
    public final ConstraintsState itemsState;
    public final ReadOnlyStateFlow itemsStateFlow;
    public final ConstraintsState readyState;
    public final ReadOnlyStateFlow readyStateFlow;

    public SearchViewModel() {
        this.initState = Checks.stateOf(new SearchUiState(false, null, null, 0, false, 31));
        this.initStateFlow = new ReadOnlyStateFlow(initState);
        this.searchState = Checks.stateOf(new SearchUiState(false, null, null, 0, false, 31));
        this.searchStateFlow = new ReadOnlyStateFlow(searchState);
        this.syncState = Checks.stateOf(new SearchUiState(false, null, null, 0, false, 31));
        this.syncStateFlow = new ReadOnlyStateFlow(syncState);
        this.itemsState = Checks.stateOf(EmptyList.INSTANCE);
        this.itemsStateFlow = new ReadOnlyStateFlow(itemsState);
        this.readyState = Checks.stateOf(Boolean.FALSE);
        this.readyStateFlow = new ReadOnlyStateFlow(readyState);

        try {
            initialize(true);
        } catch (Exception e) {
            e.getMessage();
            ConstraintsState errorState = initState;
            errorState.setValue(null, new SearchUiState(false, null, ComposeNodeHelper.concat("Failed to initialize: ", e.getMessage()), 0, false, 26));
        }
    }

    /**
     * Loads into the init state unless a load is already running.
     * A reset starts again from page 1 with an empty list.
     */
    public final void initialize(boolean startSync) {
        ConstraintsState initState = this.initState;
        try {
            SearchUiState currentState = (SearchUiState) initState.getValue();
            if (currentState.isLoading) {
                return; // Already loading
            }

            // Show loading state
            SearchUiState loadingState = SearchUiState.copy(
                    currentState,
                    true,
                    startSync ? EmptyList.INSTANCE : currentState.items,
                    null,
                    24
            );
            initState.setValue(null, loadingState);

            // Start loading
            int initialPageNumber = startSync ? 1 : currentState.page;
            Builders.launch(ViewModelScope.viewModelScope(this), null, null, new PageLoader(this, initialPageNumber, startSync, null), 3);
        } catch (Exception e) {
            SearchUiState errorState = SearchUiState.copy(
                    (SearchUiState) initState.getValue(),
                    false,
                    null,
                    ComposeNodeHelper.concat("Initialization error: ", e.getMessage()),
                    26
            );
            initState.setValue(null, errorState);
        }
    }

    /**
     * Loads items of the given source into the sync state unless a load is already running.
     * A reset starts again from page 1 with an empty list.
     */
    public final void startSync(long sourceId, String sourceKey, boolean origin) {
        wO.q(sourceKey, "sourceKey");
        
        // Check if already syncing
        ConstraintsState syncState = this.syncState;
        SearchUiState currentState = (SearchUiState) syncState.getValue();
        if (currentState.isLoading) {
            return;
        }

        // Reset state for new sync
        int newPage = origin ? 1 : currentState.page;
        SearchUiState loadingState = SearchUiState.copy(
                currentState,
                true,
                origin ? EmptyList.INSTANCE : currentState.items,
                null,
                24
        );
        syncState.setValue(null, loadingState);

        // Start sync
        Builders.launch(ViewModelScope.viewModelScope(this), null, null, new CategoryPageLoader(sourceKey, newPage, sourceId, origin, this, null), 3);
    }

    /**
     * Runs a search for the query; a blank query resets the search state.
     */
    public final void search(String query) {
        wO.q(query, "query");

        if (StringUtils2.isBlank(query)) {
            // Clear search
            SearchUiState resetState = new SearchUiState(false, null, null, 0, false, 31);
            searchState.setValue(null, resetState);
            return;
        }

        // Start search
        SearchUiState searchingState = new SearchUiState(true, null, null, 0, false, 30);
        searchState.setValue(null, searchingState);

        Builders.launch(ViewModelScope.viewModelScope(this), null, null, new SearchQueryCoroutine(query, this, null), 3);
    }
}
