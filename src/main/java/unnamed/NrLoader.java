package unnamed;

public class NrLoader {
}
