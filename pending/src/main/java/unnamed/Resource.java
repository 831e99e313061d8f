package unnamed;

public abstract class Resource extends ResourceBase {
    public abstract String label();

    public abstract Resource copy();
}
