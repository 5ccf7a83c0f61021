package com.lannobex.timer.repository

/**
 * The in-memory item list that the preset, preset list, exercise and collection repositories
 * share. Listeners hear of an added item (PrefsCallback.onResult(index, item)) and of a list that
 * changed as a whole (PrefsCallback.onStart(): a swapped item or a new list).
 */
open class BaseRepository<T> {
    private val itemList = mutableListOf<T>()
    private val onItemAdditionListeners = mutableSetOf<PrefsCallback>() // a listener registered again (each load) is held once

    /**
     * This returns the live list, not a copy, so callers see every later change.
     */
    fun getAllItems(): List<T> = itemList

    fun getItem(index: Int): T = itemList[index]

    fun getSize(): Int = itemList.size

    fun addItem(item: T) {
        itemList.add(item)
        // The listeners are iterated over a copy, so one that adds or removes a listener inside
        // the callback causes no ConcurrentModificationException.
        onItemAdditionListeners.toList().forEach { it.onResult(itemList.lastIndex, item) }
    }

    fun insertItem(item: T, index: Int) {
        // index must lie in 0..size, or add throws IndexOutOfBoundsException.
        itemList.add(index, item)
        onItemAdditionListeners.toList().forEach { it.onResult(index, item) }
    }

    fun insertNewList(list: List<T>) {
        itemList.clear()
        itemList.addAll(list)
        onItemAdditionListeners.toList().forEach { it.onStart() }
    }

    /** Puts [newItem] in the place of [oldItem], which is at [index]. */
    fun swapItem(oldItem: T, newItem: T, index: Int) {
        swapItemWithoutNotification(oldItem, newItem, index)
        onItemAdditionListeners.toList().forEach { it.onStart() }
    }

    fun swapItemWithoutNotification(oldItem: T, newItem: T, index: Int) {
        itemList[index] = newItem
    }

    fun removeItem(item: T) {
        // This removes only the first equal item. Removal and clearing notify no listener.
        itemList.remove(item)
    }

    fun clearList() {
        itemList.clear()
    }

    fun addOnItemAdditionListener(listener: PrefsCallback) {
        onItemAdditionListeners.add(listener)
    }

    fun removeOnItemAdditionListener(listener: PrefsCallback) {
        onItemAdditionListeners.remove(listener)
    }
}
