package unnamed;

public interface ItemFactory {

    Br0 create(nK gson, Kr0 typeToken);

}
