package app.data.realm.internal;

/**
 * The schema helper a realm's clean-up asks for before it deletes the realm's own files: one for
 * plain realms, or (synced) for synchronized ones.
 */
public final class SchemaHelper {

    public final boolean synced;

    private SchemaHelper(boolean synced) {
        this.synced = synced;
    }

    public static SchemaHelper createHelper(boolean synced) {
        return new SchemaHelper(synced);
    }
}
