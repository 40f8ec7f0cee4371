package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Replacement for the ORM: the start of a query that reads rows.
 */
public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
