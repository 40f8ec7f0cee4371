package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Replacement for the ORM: the start of a query that deletes rows.
 */
public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
