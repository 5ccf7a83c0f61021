/*
 * Each row is built in code as a vertical LinearLayout holding two TextViews, and the holder keeps
 * direct references to both, so binding needs no view lookups. Adapter positions map onto the
 * licenses list shifted by one, because position 0 is given to the introduction.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.License;

/**
 * The licenses list of FragmentSettingsLicenses: the introduction text first, then one row per
 * library with its name and its license, each under its label.
 */
public final class LicensesAdapter extends RecyclerView.Adapter<LicensesAdapter.LicenseViewHolder> {
    private final String introduction;
    private final String dependencyLabel;
    private final String licenseLabel;
    private final ArrayList<License> licenses;

    public LicensesAdapter(String introduction, String dependencyLabel, String licenseLabel, ArrayList<License> licenses) {
        this.introduction = introduction;
        this.dependencyLabel = dependencyLabel;
        this.licenseLabel = licenseLabel;
        this.licenses = licenses;
    }

    public static final class LicenseViewHolder extends RecyclerView.ViewHolder {
        public final TextView first;
        public final TextView second;

        public LicenseViewHolder(LinearLayout row, TextView first, TextView second) {
            super(row);
            this.first = first;
            this.second = second;
        }
    }

    @NonNull
    @Override
    public LicenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // The padding is 16 dp turned into pixels by the screen density; at density 2.0 that gives
        // 32 px at the sides and 16 px at top and bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams let the row fill the list's width and grow with its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView first = new TextView(parent.getContext());
        TextView second = new TextView(parent.getContext());
        row.addView(first);
        row.addView(second);
        return new LicenseViewHolder(row, first, second);
    }

    @Override
    public void onBindViewHolder(@NonNull LicenseViewHolder holder, int position) {
        if (position == 0) {
            holder.first.setText(introduction);
            // Clears the second line, since a recycled holder may still show a license from an
            // earlier row.
            holder.second.setText("");
            return;
        }
        // Position 1 is the first license, so the index is shifted down by one; positions run up
        // to licenses.size().
        License license = licenses.get(position - 1);
        holder.first.setText(dependencyLabel + ": " + license.dependency);
        holder.second.setText(licenseLabel + ": " + license.license);
    }

    @Override
    public int getItemCount() {
        // One more than the number of licenses for the introduction row, so an empty list still
        // shows the introduction alone.
        return licenses.size() + 1;
    }
}
