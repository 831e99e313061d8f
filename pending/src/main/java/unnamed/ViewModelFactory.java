/*
 * Factory that ignores the requested class and the extras and returns a new SimpleViewModel on
 * every call.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProviderFactory {
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return new SimpleViewModel();
    }
}
