/*
 * A holder of four untyped fields that serves three unrelated callbacks. Each callback casts the
 * same fields to its own types, so the constructor arguments must match the callback that will be
 * used. c fulfils a task source on the first call only and hands later events on elsewhere. apply
 * runs a raw SQL query and maps the cursor with a helper. get resolves documents for a set of
 * keys, builds mutations from transforms, records a batch and returns its result.
 */
package app.events.store;

import ab.k1_2;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;

import fa.t;

import ha.w_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ma.p_2;
import ma.q_2;

public final class h_2 implements j_2, p_2, q_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object a;

    public h_2 (Object owner, Serializable sql, Object values, Object helper) {
        this.a = owner;
        this.b = sql;
        this.c = values;
        this.d = helper;
    }

    @Override
    public final void c(ea.e_2 event) {
        // compareAndSet lets only the first caller fulfil the task. Every later event goes to the
        // else branch, so the result is never set twice.
        if (((AtomicBoolean) b).compareAndSet(false, true)) {
            s8.b_2.F(!((TaskCompletionSource) c).getTask().isComplete(), "Already fulfilled first user task");
            ((TaskCompletionSource) c).setResult((Object) event);
        }
        else {
            ((ma.f_2) d).c(new g.t(20, (t) a, event));
        }
    }

    @Override
    public final Object apply(Object o) {
        final l_2 store = (l_2) a;
        final SQLiteDatabase database = (SQLiteDatabase) o;
        // The query is run with an empty argument array, so the SQL string held in b must contain
        // no placeholders.
        return (r4.a_2) l_2.y(database.rawQuery((String) b, new String[0]), new m2.i_2(store, (Map) c, (c3.h_2) d, 5));
    }

    @Override
    public final Object get() {
        final ha.j_2 owner = (ha.j_2) a;
        final Set<ia.i_2> keys = (Set<ia.i_2>) b;
        final List<ja.h_2> list = (List<ja.h_2>) c;
        final s8.p_2 token = (s8.p_2) d;
        final Map found = owner.e.u(keys);
        final HashSet set2 = new HashSet();
        for (final Map.Entry entry : (Set<Map.Entry>) found.entrySet()) {
            // Keys whose document passes this check are collected in set2, and their overlay is
            // later built with a null value in place of the batch's result.
            if (!s.h_2.b(((ia.m_2) entry.getValue()).c, 1)) {
                continue;
            }
            set2.add((ia.i_2) entry.getKey());
        }
        final ha.h_2 resolver = owner.f;
        resolver.getClass();
        final HashMap overlays = new HashMap();
        // The overlays map is filled for the found keys before resolution, because resolver.a
        // reads it together with the found documents.
        resolver.f(overlays, found.keySet());
        final HashMap resolved = resolver.a(found, overlays, new HashSet());
        final ArrayList list2 = new ArrayList();
        for (final ja.h_2 mutation : list) {
            final ia.g_2 document = ((w_2) resolved.get(mutation.a)).a;
            ia.n_2 fields = null;
            // For each transform, a new value is computed from the document's current value at its
            // path. Transforms that return null are skipped, and a mutation is added only when at
            // least one value was produced.
            for (final ja.g_2 transform : (List<ja.g_2>) mutation.c) {
                final ia.l_2 path = transform.a;
                final k1_2 current = ((ia.m_2) document).c(path);
                final k1_2 value = transform.b.b(current);
                if (value == null) {
                    continue;
                }
                if (fields == null) {
                    fields = new ia.n_2();
                }
                fields.f(transform.a, value);
            }
            if (fields == null) {
                continue;
            }
            final ja.f_2 mask = ia.n_2.c(fields.b().P());
            final ja.m_2 precondition = new ja.m_2(null, Boolean.TRUE);
            final ia.i_2 key = mutation.a;
            list2.add(new ja.l_2(key, fields, mask, precondition));
        }
        // The batch receives both the newly built mutations and the original list.
        final ja.i_2 batch = owner.c.j(token, list2, list);
        batch.getClass();
        final HashMap hashMap = new HashMap();
        for (final ia.i_2 docKey : (HashSet<ia.i_2>) batch.b()) {
            final ia.m_2 doc = (ia.m_2) ((w_2) resolved.get(docKey)).a;
            ja.f_2 docMask = batch.a(doc, ((w_2) resolved.get(docKey)).b);
            if (set2.contains(docKey)) {
                docMask = null;
            }
            final ja.h_2 overlay = ja.h_2.c(doc, docMask);
            // Only non-null overlays go into the map that is passed to owner.d together with
            // batch.a.
            if (overlay != null) {
                hashMap.put(docKey, overlay);
            }
            if (!s.h_2.b(doc.c, 1)) {
                continue;
            }
            doc.b(ia.p_2.b);
        }
        owner.d.d(batch.a, hashMap);
        return ha.g_2.a(batch.a, resolved);
    }
}
