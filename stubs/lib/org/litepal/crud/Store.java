// Stand-in for LitePal's internals (no LitePal API): tables and rows over Android SQLite for the org.litepal stand-in.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One table per model class, named after the class. Columns come from the class's own non-static,
 * non-transient fields of type String, int, long, short, byte, boolean, float or double (boxed too).
 * Every table has the column {@code id INTEGER PRIMARY KEY AUTOINCREMENT}; a field named {@code id}
 * is that column and is filled in after an insert and on load.
 * Where clauses are used as given, their values bound as parameters.
 */
public final class Store {

    private static SQLiteDatabase sDb;
    private static final Map<Class<?>, Table> sTables = new HashMap<>();

    private Store() {
    }

    private static final class Table {
        final String name;
        final List<Field> fields = new ArrayList<>();
        Field idField;

        Table(String name) {
            this.name = name;
        }
    }

    /**
     * Opens the database {@code dbName}.db of this context, closing any one opened before (a new
     * Application gets a new database), and creates the tables of the named classes.
     */
    public static synchronized void open(Context context, String dbName, int version, List<String> classNames) {
        if (sDb != null) {
            sDb.close();
        }
        sTables.clear();
        sDb = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
        // Only the version number is stored here. LitePal, given a higher version, also alters
        // existing tables to match the models, while this stub's CREATE TABLE IF NOT EXISTS leaves
        // an existing table's columns as they were.
        if (sDb.getVersion() != version) {
            sDb.setVersion(version);
        }
        for (String className : classNames) {
            try {
                table(Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
        }
    }

    private static SQLiteDatabase db() {
        if (sDb == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return sDb;
    }

    private static Table table(Class<?> cls) {
        Table t = sTables.get(cls);
        if (t != null) {
            return t;
        }
        t = new Table(cls.getSimpleName().toLowerCase(Locale.ROOT));
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(t.name)
                .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : cls.getDeclaredFields()) {
            int mod = f.getModifiers();
            String type = sqlType(f.getType());
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || type == null) {
                continue;
            }
            f.setAccessible(true);
            if (f.getName().equalsIgnoreCase("id")) {
                t.idField = f;
                continue;
            }
            t.fields.add(f);
            sql.append(", \"").append(f.getName()).append("\" ").append(type);
            Column column = f.getAnnotation(Column.class);
            if (column != null && !column.nullable()) {
                sql.append(" NOT NULL");
            }
            if (column != null && column.unique()) {
                sql.append(" UNIQUE");
            }
        }
        db().execSQL(sql.append(')').toString());
        sTables.put(cls, t);
        return t;
    }

    private static String sqlType(Class<?> c) {
        if (c == String.class) {
            return "TEXT";
        }
        if (c == int.class || c == long.class || c == short.class || c == byte.class || c == boolean.class
                || c == Integer.class || c == Long.class || c == Short.class || c == Byte.class
                || c == Boolean.class) {
            return "INTEGER";
        }
        if (c == float.class || c == double.class || c == Float.class || c == Double.class) {
            return "REAL";
        }
        // Fields of other types, such as Date, get no column in this stub, whereas LitePal also
        // stores Date fields.
        return null;
    }

    static synchronized boolean save(LitePalSupport model) {
        Table t = table(model.getClass());
        try {
            if (model.baseObjId > 0) {
                StringBuilder sql = new StringBuilder("UPDATE \"").append(t.name).append("\" SET id = id");
                for (Field f : t.fields) {
                    sql.append(", \"").append(f.getName()).append("\" = ?");
                }
                try (SQLiteStatement st = db().compileStatement(sql.append(" WHERE id = ?").toString())) {
                    bindFields(st, t, model);
                    st.bindLong(t.fields.size() + 1, model.baseObjId);
                    if (st.executeUpdateDelete() > 0) {
                        return true;
                    }
                }
            }
            // Never saved, or its row is gone: insert a new row.
            StringBuilder sql = new StringBuilder("INSERT INTO \"").append(t.name).append('"');
            if (t.fields.isEmpty()) {
                sql.append(" DEFAULT VALUES");
            } else {
                StringBuilder marks = new StringBuilder();
                sql.append(" (");
                for (int i = 0; i < t.fields.size(); i++) {
                    sql.append(i == 0 ? "\"" : ", \"").append(t.fields.get(i).getName()).append('"');
                    marks.append(i == 0 ? "?" : ", ?");
                }
                sql.append(") VALUES (").append(marks).append(')');
            }
            long rowId;
            try (SQLiteStatement st = db().compileStatement(sql.toString())) {
                bindFields(st, t, model);
                rowId = st.executeInsert();
            }
            if (rowId <= 0) {
                return false;
            }
            setRowId(t, model, rowId);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    static synchronized int delete(LitePalSupport model) {
        if (model.baseObjId <= 0) {
            return 0;
        }
        int count = deleteById(model.getClass(), model.baseObjId);
        model.baseObjId = 0;
        return count;
    }

    /** Deletes the row with this id from the class's table. */
    public static synchronized int deleteById(Class<?> cls, long id) {
        return db().delete('"' + table(cls).name + '"', "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the rows matching conditions (clause, then its values); all rows when none are given. */
    public static synchronized int deleteWhere(Class<?> cls, String[] conditions) {
        return db().delete('"' + table(cls).name + '"', clause(conditions), args(conditions));
    }

    /** Counts the rows matching conditions (clause, then its values). */
    public static synchronized int count(Class<?> cls, String[] conditions) {
        return (int) DatabaseUtils.queryNumEntries(db(), '"' + table(cls).name + '"', clause(conditions),
                args(conditions));
    }

    /**
     * Loads the rows matching conditions (clause, then its values) in insertion order, at most
     * limit rows when limit is not null.
     */
    public static synchronized <T> List<T> find(Class<T> cls, String[] conditions, String limit) {
        Table t = table(cls);
        List<T> result = new ArrayList<>();
        try (Cursor c = db().query('"' + t.name + '"', null, clause(conditions), args(conditions), null, null,
                "id", limit)) {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : t.fields) {
                    Object value = read(c, c.getColumnIndexOrThrow(f.getName()), f.getType());
                    if (value != null || !f.getType().isPrimitive()) {
                        f.set(model, value);
                    }
                }
                setRowId(t, model, c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + cls.getName(), e);
        }
        return result;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static void bindFields(SQLiteStatement st, Table t, Object model) {
        for (int i = 0; i < t.fields.size(); i++) {
            Object v;
            try {
                v = t.fields.get(i).get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            int index = i + 1;
            if (v == null) {
                st.bindNull(index);
            } else if (v instanceof String) {
                st.bindString(index, (String) v);
            } else if (v instanceof Boolean) {
                st.bindLong(index, (Boolean) v ? 1 : 0);
            } else if (v instanceof Float || v instanceof Double) {
                st.bindDouble(index, ((Number) v).doubleValue());
            } else {
                st.bindLong(index, ((Number) v).longValue());
            }
        }
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (c.isNull(i)) {
            return null;
        }
        if (type == String.class) {
            return c.getString(i);
        } else if (type == int.class || type == Integer.class) {
            return c.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return c.getLong(i);
        } else if (type == short.class || type == Short.class) {
            return c.getShort(i);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) c.getInt(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return c.getInt(i) != 0;
        } else if (type == float.class || type == Float.class) {
            return c.getFloat(i);
        }
        return c.getDouble(i);
    }

    /** Keeps the row id on the object and in its {@code id} field, when it declares a numeric one. */
    private static void setRowId(Table t, Object model, long rowId) {
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = rowId;
        }
        if (t.idField == null) {
            return;
        }
        try {
            Class<?> type = t.idField.getType();
            if (type == long.class || type == Long.class) {
                t.idField.set(model, rowId);
            } else if (type == int.class || type == Integer.class) {
                t.idField.set(model, (int) rowId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
