package unnamed;

public interface NumberReader {
    Number readNumber(TokenReader reader);
}
