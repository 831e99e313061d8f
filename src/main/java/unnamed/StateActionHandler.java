/*
 * Combines three Function1 handlers over two MutableStates, chosen by kind. Kind 0 adds an
 * ExamAnswer to a map state under a fresh random UUID key and sets the second state to false. Kind
 * 1 keeps only the digits of a string, stores them, and clears a non-null second state. Any other
 * kind emits one lazy-list item per element of a list state. The two fields hold different types
 * for each kind, so the states given must match the kind chosen.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StateActionHandler implements Function1 {
    // Selects which of the merged handlers this instance runs.
    public final int kind;
    public final MutableState $sections$delegate;
    public final MutableState $eventTitleError$delegate;

    public StateActionHandler(MutableState mutableState, MutableState otherState, int i) {
        this.kind = i;
        this.$sections$delegate = mutableState;
        this.$eventTitleError$delegate = otherState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ExamAnswer answer = (ExamAnswer) obj;
                Intrinsics.checkNotNullParameter(answer, "subject");
                MutableState mutableState = this.$sections$delegate;
                Map answers = (Map) mutableState.getValue();
                String string = UUID.randomUUID().toString();
                // MapsKt.plus builds a new map, so the state gets a new value and the old map
                // stays unchanged. The key is random, so adding the same answer twice gives two
                // entries.
                mutableState.setValue(MapsKt.plus(answers, new Pair(string, answer)));
                this.$eventTitleError$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Keep only the digits of the input.
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                // Example: "12a-3" stores "123", and empty input stores "". Character.isDigit also
                // accepts digits from other Unicode scripts.
                for (int i = 0; i < length; i++) {
                    char ch = text.charAt(i);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                this.$sections$delegate.setValue(builder.toString());
                MutableState errorState = this.$eventTitleError$delegate;
                // The error is written only when it is set, which avoids a state write when
                // nothing changes.
                if (errorState.getValue() != null) {
                    errorState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List items = (List) this.$sections$delegate.getValue();
                NullContentType contentType = NullContentType.INSTANCE;
                // The item count is the list size at the time of this call. Keys are null, so
                // items are identified by position. The content-type and item-content objects both
                // receive the same list.
                scope.items(items.size(), null, new IndexedContentType(contentType, items),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new IndexedItemContent(items, this.$eventTitleError$delegate)));
                return Unit.INSTANCE;
            }
        }
    }
}
