package unnamed;

public class StatsApi {
}
