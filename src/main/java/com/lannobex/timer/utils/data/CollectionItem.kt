/*
 * Holds one collection's settings and its list of preset items.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class CollectionItem(val id: String,
                          val name: String,
                          val color: Int,
                          val milliseconds: Long,
                          val soundCountWork: Int,
                          val soundCountRest: Int,
                          val soundFinalWork: Int,
                          val soundFinalRest: Int,
                          val collectionColor: Boolean,
                          val collectionSound: Boolean,
                          val presetItemList: List<PresetItemCollection>)
