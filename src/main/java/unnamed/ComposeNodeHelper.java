package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * Shared steps that the decompiled layouts call: a new layout node's measure policy and
 * composition locals, and string concatenation.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /**
     * Sets the measure policy and the composition locals on the node being built and returns the
     * composite-key-hash setter, which the caller applies when the key changed.
     */
    public static Function2 setupNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer updater, CompositionLocalMap localMap) {
        Updater.set_impl(composer, measurePolicy, (Function2) companion.getSetMeasurePolicy());
        Updater.set_impl(updater, localMap, (Function2) companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
