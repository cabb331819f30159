/*
 * Maps an input to a ChartModel whose source is a new ChartDataSource over dataSource. A
 * ChartModel input is updated and returned; any other input, null included, yields a fresh model.
 */
package unnamed;

public final class ChartDataBuilder extends ChartFragment implements ValueMapper {
    public DataStore dataSource;

    @Override
    public final Object map(Object obj) {
        ChartModel chartModel;
        if (obj instanceof ChartModel) {
            chartModel = (ChartModel) obj;
        } else {
            chartModel = null;
        }
        if (chartModel == null) {
            chartModel = new ChartModel();
        }
        DataStore dataStore = this.dataSource;
        chartModel.source = new ChartDataSource(dataStore);
        return chartModel;
    }
}
