package unnamed;

/**
 * The paper-title section of a read-only paper's solution page: HistoryPaperReadOnlyAct's template
 * filter keeps it beside the reference answer. Keyed by its class, like the other section items;
 * no page builder of this tree adds one yet, so it shows the default empty view.
 */
public class PaperTitleItem extends SectionItem {
    public PaperTitleItem() {
        super(PaperTitleItem.class.hashCode());
    }
}
