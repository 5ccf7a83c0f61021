/*
 * Database callbacks that take an open SQLiteDatabase and run one of two queries for a given store
 * and transport context. The branch is fixed by the index given at construction. The default
 * branch loads events up to a configured limit, first at the context's own priority and then at
 * the others, and rebuilds each event that has rows in event_metadata. Branch 0 looks up the
 * context's row id and reports whether any event row references it.
 */
package app.events.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class f_2 implements j_2 {
    /**
     * Chooses the branch in apply: 0 runs the existence check, and any other value runs the event
     * load.
     */
    public final int a;
    public final l_2 b;
    public final o4.j_2 c;

    public f_2 (l_2 store, o4.j_2 transportContext, int actionIndex) {
        this.a = actionIndex;
        this.b = store;
        this.c = transportContext;
    }

    @Override
    public final Object apply(Object o) {
        switch (a) {
            default: {
                SQLiteDatabase database = (SQLiteDatabase)o;
                l_2 store = this.b;
                o4.j_2 transportContext = this.c;
                a_2 config = store.d;
                // The first query uses the context as given. The loop below fills the rest of the
                // limit from the other priorities. Example: with a limit of 200 and 150 events
                // found, the next priority is asked for at most 50.
                ArrayList<PersistedEvent> events = store.h(database, transportContext, config.b);
                for (l4.c_2 priority : l4.c_2.values()) {
                    if (priority != transportContext.c) {
                        int size = events.size();
                        int maxResultsPerQuery = config.b - size;
                        // Stops once the limit is reached, so the remaining priorities are never
                        // queried.
                        if (maxResultsPerQuery <= 0) {
                            break;
                        }
                        events.addAll(store.h(database, transportContext.c(priority), maxResultsPerQuery));
                    }
                }
                HashMap<Long, Set<k_2>> map = new HashMap<Long, Set<k_2>>();
                // Builds one IN clause over every loaded id, so metadata is fetched in a single
                // query rather than one per event. Example: ids 4, 7 and 9 give "event_id IN
                // (4,7,9)".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); ++i) {
                    sb.append(events.get(i).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = database.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), (String[])null, (String)null, (String)null, (String)null);
                l_2.y(query, new b0.i_2(map, 14));
                // Each event that has metadata is replaced in place through the list iterator,
                // which keeps the list order. Events without metadata stay as they were loaded.
                final ListIterator<PersistedEvent> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    final PersistedEvent next = listIterator.next();
                    if (map.containsKey(next.id)) {
                        final e3.l_2 builder = next.event.c();
                        final long id = next.id;
                        final Iterator<k_2> metadataIterator = map.get(id).iterator();
                        while (metadataIterator.hasNext()) {
                            final k_2 metadata = metadataIterator.next();
                            builder.a(metadata.a, metadata.b);
                        }
                        listIterator.set(new PersistedEvent(id, next.transportContext, builder.b()));
                    }
                }
                return events;
            }
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase)o;
                l_2 store = this.b;
                store.getClass();
                // Returns false when the context has no row id, without touching the events table.
                final Long contextId = l_2.b(database, this.c);
                if (contextId == null)
                    return false;
                final SQLiteDatabase sqLiteDatabase = store.a();
                // LIMIT 1 stops at the first matching row, since only existence matters for the
                // result.
                final String s = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
                final String[] array = { null };
                array[0] = contextId.toString();
                final Cursor cursor = sqLiteDatabase.rawQuery(s, array);
                final j0.a_2 function = new j0.a_2(28);
                Boolean hasEvents = (Boolean) l_2.y(cursor, function);
                return hasEvents;
            }
        }
    }
}
