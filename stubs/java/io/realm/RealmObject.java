// Stand-in (stubs/): the app's Realm model base class. Realm's native core can't load on the JVM, so this in-memory
// replacement keeps plain objects; see io.realm.Realm.
package io.realm;

public abstract class RealmObject {
}
