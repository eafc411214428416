// Stand-in for LitePal's FluentQuery (org.litepal.FluentQuery): the query returned by LitePal.where.
package org.litepal;

import org.litepal.crud.Store;

import java.util.List;

/**
 * Runs its where clause (conditions[0], values after it) against a model's table.
 */
public class FluentQuery {

    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    /** Every matching row, in insertion order. */
    public <T> List<T> find(Class<T> modelClass) {
        return Store.find(modelClass, mConditions, null);
    }

    /** The first matching row, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Store.find(modelClass, mConditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** The number of matching rows. */
    public int count(Class<?> modelClass) {
        return Store.count(modelClass, mConditions);
    }
}
