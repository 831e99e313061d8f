package unnamed;

public interface Configurator {
    void configure(Az target);
}
