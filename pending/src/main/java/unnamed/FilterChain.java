/*
 * Forms a singly linked chain of filters. intercept recurses to the tail first, then wraps each
 * downstream result with this node; the last node yields a terminal result.
 */
package unnamed;

public final class FilterChain extends ChainNode {
    public final ChainFilter filter;
    public final FilterChain next;

    public FilterChain(ChainFilter filter, FilterChain next) {
        this.filter = filter;
        this.next = next;
    }

    @Override
    public final ChainResult intercept(ChainInput input, ChainContext context) {
        FilterChain filterChain = this.next;
        return filterChain != null ? new LinkedChainResult(this, filterChain.intercept(input, context)) : new TerminalChainResult(this);
    }
}
