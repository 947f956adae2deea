package unnamed;

public class ApiFactory4 {
}
