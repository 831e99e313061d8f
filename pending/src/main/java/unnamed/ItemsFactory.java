package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ItemsFactory extends LambdaBase implements Function0 {
    final ItemsOwner owner;

    @Override
    public final TypeDescriptor[] invoke() {
        // Contents are never passed. A non-null items list yields an empty list, and a null one
        // passes null.
        return BuildersKt.createDescriptors(this.owner.items != null ? new ArrayList<>(0) : null);
    }

    public ItemsFactory(ItemsOwner owner) {
        super(0);
        this.owner = owner;
    }
}
