package unnamed;

public class ApiClient2 {
}
