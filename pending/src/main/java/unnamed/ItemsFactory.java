package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ItemsFactory extends LambdaBase implements Function0 {
    final ItemsOwner owner;

    @Override
    public final TypeDescriptor[] invoke() {
        // A non-null items list is passed as a copy, and a null one
        // passes null.
        return BuildersKt.createDescriptors(this.owner.items != null ? new ArrayList<>(this.owner.items) : null);
    }

    public ItemsFactory(ItemsOwner owner) {
        super(0);
        this.owner = owner;
    }
}
