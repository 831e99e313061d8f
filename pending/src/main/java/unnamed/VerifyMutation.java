/*
 * Mutation that carries only a document key and a precondition and reports no field mask. Both of
 * its apply methods call FloatRounding.fail with a message limiting it to transactions.
 */
package unnamed;

public final class VerifyMutation extends Mutation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, after which the inherited e decides equality; hashCode
        // likewise delegates to the inherited f.
        if (obj != null && VerifyMutation.class == obj.getClass()) {
            return e((VerifyMutation) obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return f();
    }

    public VerifyMutation(DocumentKey documentKey, Precondition precondition) {
        super(documentKey, precondition);
    }

    @Override
    public final void b(MutableDocument mutableDocument, MutationResult mutationResult) {
        FloatRounding.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final DocumentMask a(MutableDocument mutableDocument, DocumentMask documentMask, DateSeconds dateSeconds) {
        FloatRounding.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final DocumentMask d() {
        return null;
    }

    @Override
    public final String toString() {
        // Wraps the inherited g output in the class name.
        return "VerifyMutation{" + g() + "}";
    }
}
