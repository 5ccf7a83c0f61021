/*
 * Shows a scrollable list of presets, using the same stored light or dark theme choice as the main
 * screen. It builds ten sample items and hands that same mutable list to
 * RecyclerViewPresetAdapter. Row taps come back through onItemClick. The floating button inserts
 * into the shared list and then notifies the adapter, so the list and the adapter's count stay in
 * step only if every change is followed by a matching notify call.
 */
package com.lannobex.timer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannobex.timer.adapters.RecyclerViewPresetAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton

class PresetMainActivity : AppCompatActivity(), RecyclerViewPresetAdapter.OnItemClickListener {

    companion object {
        private const val TAG = "PresetMainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPrefsSettings = getSharedPreferences("SETTINGS_ACTIVITY", Context.MODE_PRIVATE)
        val switchState = sharedPrefsSettings.getBoolean("darkMode", false)

        val sharedPreferences = getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        val lightTheme = sharedPreferences.getInt("light_theme_id", R.style.AppThemeLight)
        val darkTheme = sharedPreferences.getInt("dark_theme_id", R.style.AppThemeDark)

        // The theme is applied before inflation so that the views use it. The colorAccent resolved
        // later in generateList is also read from this theme.
        setTheme(if (switchState) darkTheme else lightTheme)
        setContentView(R.layout.activity_preset_main)

        /*
            Set ToolBar as the ActionBar.
         */
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolBar.findViewById<TextView>(R.id.toolbar_title)
        setSupportActionBar(toolBar)
        toolbarTitle.text = getString(R.string.text_view_presets)
        // The toolbar has its own title TextView, so the default ActionBar title is hidden to
        // avoid showing the title twice.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The adapter keeps a reference to this list rather than a copy of its contents. Adding to
        // presetList later is what makes new rows appear once the adapter is notified.
        val presetList: ArrayList<PresetItem> = generateList()
        val adapter = RecyclerViewPresetAdapter(presetList, this)
        val layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.activity_preset_main_recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.activity_preset_main_recycler_view).layoutManager = layoutManager
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when items are
        // inserted, because its size does not depend on its contents.
        findViewById<RecyclerView>(R.id.activity_preset_main_recycler_view).setHasFixedSize(true)

        /*
            Clicking the "fab" will add a new item to the recycler view and scroll to the top.
         */
        findViewById<FloatingActionButton>(R.id.activity_preset_main_fab_preset).setOnClickListener {
            val item = PresetItem(
                "Preset A",
                "Edited: dd.mm.yyyy",
                "0",
                Color.MAGENTA
            )
            // The item goes in at index 0 and the view scrolls there, so the new preset is visible
            // at the top. notifyItemInserted(0) must come after the add, so that getItemCount
            // already counts the new item.
            layoutManager.scrollToPosition(0)
            presetList.add(0, item)
            adapter.notifyItemInserted(0)
        }
    }

    /**
     * position is the tapped row's adapter position. The view holder never forwards NO_POSITION to
     * this method.
     */
    override fun onItemClick(position: Int) {
        Toast.makeText(this, "Item $position clicked", Toast.LENGTH_SHORT).show()
    }

    private fun generateList(): ArrayList<PresetItem> {
        val list = ArrayList<PresetItem>()

        // Produces items 0 to 9. For example, i = 3 gives the edited text "Edited: 33.33.3333" and
        // duration "3".
        for (i in 0 until 10) {
            val item = PresetItem(
                "Preset $i",
                "Edited: $i$i.$i$i.$i$i$i$i",
                "$i",
                themeColor(this, R.attr.colorAccent)
            )
            list.add(item)
        }

        return list
    }

    /**
     * Resolves the attribute against the context's theme, following references. It returns
     * typedValue.data, which holds the packed color int when the attribute resolves to a plain
     * color value.
     */
    private fun themeColor(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }
}
