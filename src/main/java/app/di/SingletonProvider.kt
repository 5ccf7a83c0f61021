/*
 * Maps an integer id to one application-wide object: a data store repository, the Firebase auth
 * and Firestore instances, several repositories kept in their own static instance fields, a
 * billing wrapper, and the timer storage Room database or its DAO. Ids 0, 7 and 10 take the
 * context from component.module and check it is non-null before they use it. Id 9 gets the
 * database from component.timerStorageDatabaseProvider and returns its DAO. Id 10 builds the
 * database itself and stores it for later calls.
 */
package app.di

import androidx.room.Room
import app.di.AppStore as AppRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import com.lannobex.timer.app.timer.storage.TimerStorageDatabase
import com.lannobex.timer.billing.BillingClientWrapper
import com.lannobex.timer.repository.CollectionItemRepository
import com.lannobex.timer.repository.DataStoreRepository
import com.lannobex.timer.repository.ExerciseItemRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

// providerId selects which singleton binding this provider creates.
class SingletonProvider(val component: ApplicationComponent, val providerId: Int) :
    Provider<Any> {

    /**
     * Each call runs its branch again: ids 0 and 7 build a new object on every call, while ids 3
     * to 6 and 8 return the object already held in that class's static instance field once it is
     * set.
     */
    override fun get(): Any {
        // The result of the whole when is forced non-null with !!, so a null from any branch
        // throws NullPointerException, and an id outside 0 to 10 throws an AssertionError that
        // carries the id.
        return when (providerId) {
            0 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                DataStoreRepository(context)
            }
            1 -> FirebaseAuth.getInstance()
            2 -> FirebaseFirestore.getInstance()
            3 -> {
                // The repository is created only by the first call that finds the instance field
                // null, and later calls hand back that same object.
                if (PresetListItemRepository.instance == null) {
                    PresetListItemRepository.instance = PresetListItemRepository()
                }
                PresetListItemRepository.instance as PresetListItemRepository
            }
            4 -> {
                if (CollectionItemRepository.instance == null) {
                    CollectionItemRepository.instance = CollectionItemRepository()
                }
                CollectionItemRepository.instance as CollectionItemRepository
            }
            5 -> {
                if (AppRepository.instance == null) {
                    AppRepository.instance = AppRepository()
                }
                AppRepository.instance as AppRepository
            }
            6 -> {
                if (PresetItemRepository.instance == null) {
                    PresetItemRepository.instance = PresetItemRepository()
                }
                PresetItemRepository.instance as PresetItemRepository
            }
            7 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                BillingClientWrapper(context)
            }
            8 -> {
                if (ExerciseItemRepository.instance == null) {
                    ExerciseItemRepository.instance = ExerciseItemRepository()
                }
                ExerciseItemRepository.instance as ExerciseItemRepository
            }
            9 -> {
                val database =
                    component.timerStorageDatabaseProvider.get() as TimerStorageDatabase
                val dao = database.timerStorageDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            10 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                var database = TimerStorageDatabase.instance
                if (database == null) {
                    synchronized(TimerStorageDatabase::class.java) {
                        // The Room database is built with the application context under the file
                        // name timer_storage_database.
                        val builder = Room.databaseBuilder(
                            context,
                            TimerStorageDatabase::class.java,
                            "timer_storage_database"
                        )
                        // When no migration path exists for a schema version change, Room drops
                        // and recreates the tables, so stored timer data is lost instead of
                        // opening failing.
                        builder.fallbackToDestructiveMigration()
                        val created = builder.build()
                        // The database is stored in the static field, so later id 10 calls skip
                        // the builder and return the stored database.
                        TimerStorageDatabase.instance = created as TimerStorageDatabase
                        database = created
                    }
                }
                database
            }
            else -> throw AssertionError(providerId)
        }!!
    }
}
