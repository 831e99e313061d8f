package unnamed;

public abstract class DispatcherHolder {
    public static final Bp0 instance;

    static {
        instance = Bp0.a;
    }
}
