package unnamed;

public class NoticeApi {
}
