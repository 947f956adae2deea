package unnamed;

/**
 * Where a chart's points lie and what each one is labelled with, for the curve builder and
 * AnimatedLabelDrawer (OverallChart gives one over its items).
 */
public interface ChartDataSource {

    float getX(int index);

    float getY(int index);

    String getTag(int index);

    boolean hasItem(int index);
}
