/*
 * Abstract base for measurement services that adds no behaviour of its own.
 */
package measurement.wrapper;

import app.ads.MeasurementService;

public abstract class AbstractMeasurementWrapper implements MeasurementService {

    public AbstractMeasurementWrapper() {
    }
}
