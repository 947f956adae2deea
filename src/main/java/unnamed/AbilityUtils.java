package unnamed;

public class AbilityUtils {
}
