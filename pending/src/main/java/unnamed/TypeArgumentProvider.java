/*
 * Lazily supplies the type of the first entry in a list of type arguments, through a zero-argument
 * invoke.
 */
package unnamed;

import java.util.List;

public final class TypeArgumentProvider extends LambdaBase implements Invokable0 {
    final List<TypeArgument> typeArguments;

    @Override
    public final Result invoke() {
        // Expects a non-empty list whose first element is a TypeArgumentImpl; otherwise the get or
        // the cast throws.
        return ((TypeArgumentImpl) this.typeArguments.get(0)).getType();
    }

    public TypeArgumentProvider(List<? extends TypeArgument> list) {
        // Passes 0 to super, matching the zero-argument invoke.
        super(0);
        this.typeArguments = (List<TypeArgument>) list;
    }
}
