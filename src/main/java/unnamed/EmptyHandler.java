package unnamed;

/**
 * A card of the lecture detail header list (ListItemAdapter): the card is itself the row view,
 * kept in order of getIndex(), and told when its row is shown so it can report its exposure.
 */
public interface EmptyHandler {

    int getIndex();

    default void onShown() {
    }
}
