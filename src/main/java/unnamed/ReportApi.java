package unnamed;

public class ReportApi {
}
