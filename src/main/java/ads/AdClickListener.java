/*
 * Callback contract with one no-argument method for reporting an ad click.
 */
package ads;

public interface AdClickListener {
   void onAdClicked();
}
