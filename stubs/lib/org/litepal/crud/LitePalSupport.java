// Stand-in for LitePal's LitePalSupport (org.litepal.crud.LitePalSupport): base class of the saved models.
package org.litepal.crud;

/**
 * A model stored as one row of the table named after its class. The row id is kept here
 * (transient, so Gson and Java serialization leave it out).
 */
public class LitePalSupport {

    /** Row id in the table; 0 while the object is not saved. */
    transient long baseObjId;

    /**
     * Inserts the object, or updates its row once it has been saved or was loaded by a query.
     *
     * @return false when the database refuses the row (e.g. a unique or not-null column)
     */
    public boolean save() {
        return Store.save(this);
    }

    /**
     * Deletes the object's row.
     *
     * @return the number of rows deleted (0 when the object was never saved)
     */
    public int delete() {
        return Store.delete(this);
    }
}
