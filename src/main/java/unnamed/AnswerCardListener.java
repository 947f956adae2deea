package unnamed;

/**
 * The activity hosting the ability answer card: it hears the question index picked on the card.
 */
public interface AnswerCardListener {

    void onSelect(int index);
}
