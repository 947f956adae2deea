package unnamed;

public class ApiRequests {
}
