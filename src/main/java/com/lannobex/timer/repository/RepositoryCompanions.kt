package com.lannobex.timer.repository

// The companion objects of the item repositories: they hold nothing here (each repository keeps
// its single instance in its static `instance` field).
class PresetListItemRepositoryCompanion
/**
 * These have no members, so no instance of them carries state.
 */
class PresetItemRepositoryCompanion
class ExerciseItemRepositoryCompanion
class CollectionItemRepositoryCompanion
