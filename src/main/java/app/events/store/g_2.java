/*
 * Callbacks on a store, chosen by an index given at construction. The default branch and branch 1
 * each walk a cursor of integer and string columns and pass one record per row to the store's e
 * method, the first tagged MAX_RETRIES_REACHED and the second MESSAGE_TOO_OLD. Branch 0 deletes
 * every row of log_event_dropped, then writes the store's current clock value as
 * last_metrics_upload_ms.
 */
package app.events.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class g_2 implements j_2 {
    public final int a;
    public final l_2 b;

    public g_2 (l_2 store, int actionIndex) {
        this.a = actionIndex;
        this.b = store;
    }

    @Override
    public final Object apply(Object o) {
        switch (a) {
            default:
                Cursor cursor = (Cursor)o;
                l_2 store = this.b;
                // Column 0 is read as an int and column 1 as a string. These two reads rely on the
                // column order of the query that produced the cursor.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    r4.c_2 reason = r4.c_2.MAX_RETRIES_REACHED;
                    t4.i_2 eventInternal = new t4.i_2(string, i, reason);
                    store.e(eventInternal);
                }
                return null;
            case 1:
                cursor = (Cursor)o;
                store = this.b;
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    r4.c_2 reason = r4.c_2.MESSAGE_TOO_OLD;
                    t4.i_2 eventInternal = new t4.i_2(string, i, reason);
                    store.e(eventInternal);
                }
                return null;
            case 0:
                SQLiteDatabase database = (SQLiteDatabase)o;
                l_2 store2 = this.b;
                store2.getClass();
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock value is concatenated into the SQL text instead of being bound, and
                // the update runs only after the delete has executed.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((w4.b_2)store2.b).a()).execute();
                return null;
        }
    }
}
