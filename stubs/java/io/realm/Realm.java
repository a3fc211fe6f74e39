// Replacement (stubs/): a small in-memory Realm. The served Realm needs its native core and bytecode transformer, which
// don't run on the JVM; this one really stores and returns the app's RealmObject rows for the life of the process,
// with only the members the app calls.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores rows in a static map keyed by model class; unlike Realm, nothing persists and
 * transactions only gate writes, without rollback.
 */
public class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static boolean initialized;
    private boolean inTransaction;

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return new Realm();
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkTransaction();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            synchronized (STORE) {
                STORE.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-argument constructor", e);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkTransaction();
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Empty here; Realm's close releases the instance.
     */
    public void close() {
    }

    private void checkTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public static class RealmQuery<E extends RealmObject> {
        private final Class<E> clazz;

        RealmQuery(Class<E> clazz) {
            this.clazz = clazz;
        }

        @SuppressWarnings("unchecked")
        public RealmResults<E> findAll() {
            synchronized (STORE) {
                // A copy, not Realm's live auto-updating results.
                List<E> rows = (List<E>) (List<?>) STORE.getOrDefault(clazz, new ArrayList<>());
                return new RealmResults<>(rows);
            }
        }
    }
}
