/*
 * Builds a FlowParams from a list of product entries and an options builder. The list must be
 * non-empty, and each entry is checked before anything is built.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayList;

public final class BillingParamsBuilder {
    public ArrayList productDetailsList;
    public UpdateParamsBuilder options;

    public BillingParamsBuilder() {
        // The options builder starts with defaultMode set, and options.build() is called when the
        // flow parameters are assembled.
        UpdateParamsBuilder newOptions = new UpdateParamsBuilder();
        newOptions.defaultMode = true;
        options = newOptions;
    }

    public final FlowParams build() {
        // Despite its name, isEmpty ends up true only when the list has at least one entry. A null
        // or empty list flips it to false and triggers the exception below.
        boolean isEmpty = true;
        if (this.productDetailsList == null || this.productDetailsList.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // Runs the validator over every entry, so a bad entry fails the build before any
        // FlowParams exists.
        this.productDetailsList.forEach(new ProductParamsValidator());
        FlowParams params = new FlowParams();
        // True when the first product's JSON has a non-empty "packageName" field. A missing field
        // yields an empty optString result, so the value is false.
        params.hasPackageName = isEmpty && !((ProductParams) this.productDetailsList.get(0)).details.json.optString("packageName").isEmpty();
        params.accountTag = null;
        params.profileTag = null;
        params.updateParams = this.options.build();
        params.extraDetails = new ArrayList();
        params.alternateFlow = false;
        params.productParamsList = this.productDetailsList != null ? zzco.zzk(this.productDetailsList) : zzco.zzl();
        return params;
    }
}
