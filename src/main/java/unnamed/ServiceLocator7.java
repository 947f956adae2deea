package unnamed;

public class ServiceLocator7 {
}
