/*
 * Keeps three SearchUiState flows (initial load, search and sync) plus an item list and a ready
 * flag, and exposes each MutableStateFlow through a read-only StateFlow. An operation reads its
 * state, writes a loading or searching state and launches a coroutine in viewModelScope that
 * receives this view model. initialize uses PageLoader, startSync uses CategoryPageLoader and
 * search uses searchQueryCoroutine, except that a blank search only resets its state. initialize
 * and startSync return early while their state is loading, and the constructor runs
 * initialize(true) once.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel holding the load, search and sync states of the search screens.
 */
public final class SearchViewModel extends ViewModel {
    /**
     * Mutable source of initStateFlow; each of the fields below follows the same pairing with a
     * read-only view.
     */
    public final MutableStateFlow<SearchUiState> initState;
    public final StateFlow<SearchUiState> initStateFlow;
    public final MutableStateFlow<SearchUiState> searchState;
    public final StateFlow<SearchUiState> searchStateFlow;
    public final MutableStateFlow<SearchUiState> syncState;
    public final StateFlow<SearchUiState> syncStateFlow;
    /**
     * Starts empty; after construction nothing in this class writes this flow or readyState.
     */
    public final MutableStateFlow<List<Category>> itemsState;
    public final StateFlow<List<Category>> itemsStateFlow;
    public final MutableStateFlow<Boolean> readyState;
    public final StateFlow<Boolean> readyStateFlow;

    public SearchViewModel() {
        // All three states start from the same default SearchUiState.
        this.initState = StateFlowKt.MutableStateFlow(new SearchUiState(false, null, null, 0, false, 31));
        this.initStateFlow = FlowKt.asStateFlow(initState);
        this.searchState = StateFlowKt.MutableStateFlow(new SearchUiState(false, null, null, 0, false, 31));
        this.searchStateFlow = FlowKt.asStateFlow(searchState);
        this.syncState = StateFlowKt.MutableStateFlow(new SearchUiState(false, null, null, 0, false, 31));
        this.syncStateFlow = FlowKt.asStateFlow(syncState);
        this.itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsStateFlow = FlowKt.asStateFlow(itemsState);
        this.readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.readyStateFlow = FlowKt.asStateFlow(readyState);

        // initialize(true) runs during construction, so a load starts as soon as the view model
        // exists.
        try {
            initialize(true);
        } catch (Exception e) {
            e.getMessage();
            MutableStateFlow<SearchUiState> errorState = initState;
            // The error text reads, for example, "Failed to initialize: boom"; a null message
            // gives "Failed to initialize: null".
            errorState.setValue(new SearchUiState(false, null, "Failed to initialize: " + e.getMessage(), 0, false, 26));
        }
    }

    /**
     * Loads into the init state unless a load is already running.
     * A reset starts again from page 1 with an empty list.
     */
    public final void initialize(boolean startSync) {
        MutableStateFlow<SearchUiState> initState = this.initState;
        try {
            SearchUiState currentState = (SearchUiState) initState.getValue();
            // A second call made while a load is running is ignored instead of starting a parallel
            // load.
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
            // Published before the launch, so a call that arrives meanwhile sees isLoading and
            // returns.
            initState.setValue(loadingState);

            // Start loading
            int initialPageNumber = startSync ? 1 : currentState.page;
            // Without a reset the page already held in state is passed on unchanged, for example 3
            // stays 3; the lambda hands this view model, that page and the reset flag to
            // PageLoader.load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PageLoader(this, initialPageNumber, startSync).load(cont));
        } catch (Exception e) {
            SearchUiState errorState = SearchUiState.copy(
                    (SearchUiState) initState.getValue(),
                    false,
                    null,
                    "Initialization error: " + e.getMessage(),
                    26
            );
            initState.setValue(errorState);
        }
    }

    /**
     * Loads items of the given source into the sync state unless a load is already running.
     * A reset starts again from page 1 with an empty list.
     */
    public final void startSync(long sourceId, String sourceKey, boolean origin) {
        // checkNotNullParameter throws if sourceKey is null.
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        
        // Check if already syncing
        MutableStateFlow<SearchUiState> syncState = this.syncState;
        SearchUiState currentState = (SearchUiState) syncState.getValue();
        // Same guard as in initialize, so at most one sync runs at a time on this view model.
        if (currentState.isLoading) {
            return;
        }

        // Reset state for new sync
        int newPage = origin ? 1 : currentState.page;
        // origin true restarts at page 1 with an empty item list; false keeps the current page and
        // items, for example page 4 with the items already loaded.
        SearchUiState loadingState = SearchUiState.copy(
                currentState,
                true,
                origin ? EmptyList.INSTANCE : currentState.items,
                null,
                24
        );
        // Set before the launch below so calls made meanwhile return early; the launched
        // CategoryPageLoader receives sourceKey, the page, sourceId, origin and this view model.
        syncState.setValue(loadingState);

        // Start sync
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CategoryPageLoaderKt.CategoryPageLoader(sourceKey, newPage, sourceId, origin, this, cont));
    }

    /**
     * Runs a search for the query; a blank query resets the search state.
     */
    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        // Text made only of whitespace, such as "   ", counts as blank and resets the state
        // without launching anything.
        if (StringsKt.isBlank(query)) {
            // Clear search
            SearchUiState resetState = new SearchUiState(false, null, null, 0, false, 31);
            searchState.setValue(resetState);
            return;
        }

        // Start search
        SearchUiState searchingState = new SearchUiState(true, null, null, 0, false, 30);
        // search has no loading guard: each non-blank call sets the searching state and launches
        // its own coroutine without cancelling earlier ones.
        searchState.setValue(searchingState);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SearchQueryCoroutineKt.searchQueryCoroutine(query, this, cont));
    }
}
