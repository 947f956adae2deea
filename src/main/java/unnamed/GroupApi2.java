package unnamed;

public class GroupApi2 {
}
