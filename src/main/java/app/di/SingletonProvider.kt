package app.di

import app.common.Checks
import app.common.ComponentHost
import app.firestore.FirestoreComponent
import app.inject.Provider
import app.storage.StorageLock
import app.support.SupportUtils
import com.lannobex.timer.app.AppRepository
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
     * Returns one object per providerId, 0 to 10; any other id throws AssertionError, and the
     * trailing !! turns a null result into an exception.
     */
    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val context = component.module.context
                Checks.requireProvided(context)
                DataStoreRepository(context)
            }
            1 -> FirebaseAuth.getInstance()
            2 -> {
                val firestoreComponent =
                    ComponentHost.getInstance().get(FirestoreComponent::class.java)
                Checks.requireNotNull(firestoreComponent, "Firestore component is not present.")
                // The lookup and creation both run while holding the component's monitor, so
                // concurrent callers get the one instance cached under "(default)".
                var firestore: FirebaseFirestore?
                synchronized(firestoreComponent) {
                    firestore = firestoreComponent.instances["(default)"] as FirebaseFirestore?
                    if (firestore == null) {
                        firestore = FirebaseFirestore.b(
                            firestoreComponent.context,
                            firestoreComponent.app,
                            firestoreComponent.authProvider,
                            firestoreComponent.appCheckProvider,
                            firestoreComponent.metadataProvider
                        )
                        // Caching the new instance is what makes later calls reuse it instead of
                        // building another.
                        firestoreComponent.instances["(default)"] = firestore
                    }
                }
                firestore
            }
            3 -> {
                // This check-then-create runs with no lock, so two threads racing here can each
                // construct a repository; the one assigned last stays in the static field.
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
                val context = component.module.context
                Checks.requireProvided(context)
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
                // The DAO comes from the database singleton of id 10 through the component's
                // provider, so both share one database.
                val dao = database.timerStorageDao()
                Checks.requireProvided(dao)
                dao
            }
            10 -> {
                val context = component.module.context
                Checks.requireProvided(context)
                // The first read happens outside the lock; inside the lock the builder runs
                // without checking the field again, so racing callers can each build a database.
                var database = TimerStorageDatabase.instance
                if (database == null) {
                    synchronized(StorageLock.LOCK) {
                        val builder = SupportUtils.databaseBuilder(
                            context,
                            TimerStorageDatabase::class.java,
                            "timer_storage_database"
                        )
                        // Schema changes do not require migrations; on a downgrade the database is
                        // allowed to be dropped and recreated.
                        builder.requireMigration = false
                        builder.allowDestructiveMigrationOnDowngrade = true
                        val created = builder.build()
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
