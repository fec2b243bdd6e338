// Stand-in for LitePal (not served): stores models in SQLite, one table per class, one column per
// int, long or String field; values are always bound as arguments.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        // The name and version are fixed here and no litepal.xml is read, unlike LitePal, which
        // takes both from that file and upgrades tables.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static FluentQuery order(String orderBy) {
        return new FluentQuery(orderBy);
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Inserts the model, or updates its row when its id is set, and returns the row id. */
    public static synchronized long save(Object model) throws IllegalAccessException {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = table(modelClass);
        ContentValues values = new ContentValues();
        long id = 0;
        for (Field field : columns(modelClass)) {
            Object value = field.get(model);
            if (field.getName().equals("id")) {
                id = ((Number) value).longValue();
            } else {
                values.put(field.getName(), value == null ? null : value.toString());
            }
        }
        String[] idArgs = {String.valueOf(id)};
        if (id > 0 && db.update(modelClass.getSimpleName(), values, "id = ?", idArgs) > 0) {
            return id;
        }
        return db.insert(modelClass.getSimpleName(), null, values);
    }

    public static final class FluentQuery {
        private final String orderBy;

        private FluentQuery(String orderBy) {
            this.orderBy = orderBy;
        }

        public <T> List<T> find(Class<T> modelClass) {
            synchronized (LitePal.class) {
                List<T> rows = new ArrayList<>();
                try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, orderBy)) {
                    while (cursor.moveToNext()) {
                        T row = modelClass.getDeclaredConstructor().newInstance();
                        for (Field field : columns(modelClass)) {
                            int index = cursor.getColumnIndexOrThrow(field.getName());
                            field.set(row, field.getType() == String.class ? cursor.getString(index)
                                    : field.getType() == int.class ? (Object) cursor.getInt(index) : (Object) cursor.getLong(index));
                        }
                        rows.add(row);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return rows;
            }
        }
    }

    private static SQLiteDatabase table(Class<?> modelClass) {
        // Tables are made on first use and never altered, so later fields get no column in this
        // stub.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            // Only int, long and String fields become columns here; LitePal also maps boolean,
            // float, double and Date.
            if (!Modifier.isStatic(field.getModifiers()) && (type == int.class || type == long.class || type == String.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }
}
