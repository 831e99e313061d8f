/*
 * Wraps a ScreenState by passing it straight to the BaseComposable constructor.
 */
package unnamed;

public final class CalcScreenHolder extends BaseComposable {

    public CalcScreenHolder(ScreenState screenState) {
        super(screenState);
    }
}
