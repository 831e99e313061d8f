/*
 * Click action that calls startSync on the stored SearchViewModel with its timestamp, its chat id
 * and false, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class ChatSelectAction implements Function0 {
    public final SearchViewModel store;
    public final String chatId;
    public final long timestamp;

    public ChatSelectAction(SearchViewModel searchViewModel, String chatId, long timestamp) {
        this.store = searchViewModel;
        this.chatId = chatId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        SearchViewModel searchViewModel = this.store;
        String chatId = this.chatId;
        searchViewModel.startSync(timestamp, chatId, false);
        return Unit.INSTANCE;
    }
}
