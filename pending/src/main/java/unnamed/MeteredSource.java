package unnamed;

public interface MeteredSource extends BaseSource {

    int getCount();

    long getDuration();
}
