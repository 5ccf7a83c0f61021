/*
 * Holds a package name, a response code that can be changed later, and the product list, which is
 * stored as the same list object the caller passed in.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

public final class ProductResponse {
    public final String packageName;
    public int responseCode;
    public final List products;

    public ProductResponse(String packageName, int responseCode, ArrayList products) {
        this.responseCode = responseCode;
        this.packageName = packageName;
        this.products = products;
    }
}
