package unnamed;

public final class IndexedWriter extends sv0 {
    public IndexedWriter() {
    }

    public IndexedWriter(Dv0 delegate) {
        super(delegate);
    }

    /**
     * Stores value.d() in c at the slot Cv0.a derives from index.
     */
    @Override
    public void c(int index, jN value) {
        x0.r(c, Cv0.a(index), value.d());
    }
}
