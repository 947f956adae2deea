package unnamed;

/**
 * Where Scratch keeps the strokes of one exercise: a text value per key (a question's context id
 * or a target's id).
 */
public interface ScratchStore {
    String read(String key);

    void write(String key, String value);

    void clear();
}
