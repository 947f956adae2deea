package unnamed;

public class AgreementService {
}
