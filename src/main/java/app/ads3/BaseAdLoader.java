/*
 * Abstract BaseRequest subtype used as the request parameter type of AdLoader.load; its
 * constructor passes null to the superclass.
 */
package app.ads3;

import adbase.BaseRequest;

public abstract class BaseAdLoader extends BaseRequest {


    protected BaseAdLoader() {
        super(null);
    }
}
