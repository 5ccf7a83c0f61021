package app.ui.holder;

/**
 * The companion object of CollectionItemAdapter (CollectionItemAdapter.Companion); its shared dark
 * mode is kept by the adapter's access$ methods.
 */
public final class CollectionItemCompanion {
}
