/*
 * Holds the text and color shown in one row of the preset list.
 */
package com.lannobex.timer

data class PresetItem(
    val name: String,
    val edited: String,
    val duration: String,
    val color: Int
)
