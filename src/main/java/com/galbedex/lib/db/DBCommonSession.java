/*
 * Wraps an ORMLite DAO to give generic create, read, update and delete access for one entity class
 * T with Integer ids, through the ISmDBCommon contract. The constructor gets the DAO from the
 * shared SmDbOpenHelper and then probes the table with count(""). If the probe fails with a "no
 * such table" message, it creates the table. Each query method builds a fresh QueryBuilder, so no
 * query state is shared between calls. Raw WHERE and ORDER BY strings are passed to the database
 * unchanged. The isRelease flag records whether the shared helper has been released.
 */
package com.galbedex.lib.db;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galbedex.lib.common.util.SmLogger;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
public class DBCommonSession<T> implements ISmDBCommon<T> {
    /**
     * Set once in the constructor; every method reads and writes through this DAO.
     */
    private Dao<T, Integer> dao;
    /**
     * Set to true by releaseHelper, or by a failed probe in isRelease(); nothing sets it back to
     * false.
     */
    private boolean isRelease;

    public DBCommonSession(Context context, Class<T> mClass) throws SQLException {
        // Sits outside the try block, so a null context or a DAO lookup failure is thrown to the
        // caller instead of being handled below.
        dao = SmDbOpenHelper.getHelper(context).getDaoByClass(mClass);
        try {
            long start = System.currentTimeMillis();
            long count = count("");
            SmLogger.log("new DBSession(" + mClass.getName() + ")，查询总条目数(" + count + ")," +
                    "用时：", start);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            // Only a "no such table" message leads to table creation; any other probe failure is
            // just printed, and the object is still constructed.
            if (msg != null && msg.contains("no such table")) {
                ConnectionSource cs = SmDbOpenHelper.getHelper(context).getConnectionSource();
                TableUtils.createTableIfNotExists(cs, mClass);
            }
        }
    }

    @NotNull
    @Override
    public long count(String sql) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        if (!TextUtils.isEmpty(sql)) {
            qBuilder.setWhere(qBuilder.where().raw(sql));
        }
        return qBuilder.countOf();
    }

    @Override
    public int delete(T t) throws SQLException {
        return dao.delete(t);
    }

    @Override
    public int deleteAll() throws SQLException {
        // selectAll returns null rather than an empty list when there are no rows, so that case
        // returns 0; otherwise the result is the number of rows loaded, and each row is deleted
        // separately.
        List<T> list = selectAll();
        if (list != null) {
            for (T t : list) {
                delete(t);
            }
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void deleteList(List<T> list) throws SQLException {
        if (list != null) {
            for (T t : list) {
                delete(t);
            }
        }
    }

    @Override
    public T insert(T t) throws SQLException {
        dao.create(t);
        return t;
    }

    @Override
    public void insertList(List<T> list) throws SQLException {
        // Inserts one row at a time in list order; a failing insert throws and leaves the earlier
        // rows stored.
        if (list != null && list.size() > 0) {
            int length = list.size();
            for (int i = 0; i < length; i++) {
                T t = list.get(i);
                insert(t);
            }
        }
    }

    @Override
    public T insertOrUpdate(T t) throws SQLException {
        int i;
        // An update that throws, or that changes 0 rows, falls back to create; if the create in
        // the catch returns 0, create is tried a second time below.
        try {
            i = dao.update(t);
        } catch (Exception ex) {
            i = dao.create(t);
        }
        if (i == 0) {
            i = dao.create(t);
        }
        // Returns t when a row was changed, and null otherwise.
        if (i != 0)
            return t;
        return null;
    }

    public boolean isRelease() {
        // Once the flag is true it stays true; otherwise a count("") probe that throws marks the
        // session released.
        if (!isRelease) {
            try {
                count("");
            } catch (SQLException | IllegalStateException e) {
                e.printStackTrace();
                isRelease = true;
            }
        }
        return isRelease;
    }

    @Override
    public List<T> limit(long start, long length) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        // start is an offset and length is a row cap, so limit(20, 10) returns rows 21 to 30, in
        // whatever order the database gives with no ORDER BY.
        qBuilder.offset(start);
        qBuilder.limit(length);
        return qBuilder.query();
    }

    @Override
    public void releaseHelper() {
        SmDbOpenHelper.releaseHelper();
        isRelease = true;
    }

    @Override
    public List<T> select(String key, String value) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        qBuilder.where().eq(key, value);
        return qBuilder.query();
    }

    @Override
    public List<T> selectAll() throws SQLException {
        List<T> datas = dao.queryForAll();
        // An empty result becomes null, which deleteAll relies on and other callers must check
        // for.
        if (datas != null && datas.size() > 0) {
            return datas;
        }
        return null;
    }

    @Override
    public List<T> selectAndSort(String key, String value, String sort) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        qBuilder.where().eq(key, value);
        qBuilder.orderByRaw(sort);
        return qBuilder.query();
    }

    @Override
    public List<T> selectGeLimit(@NotNull String key, @NotNull Object value, long limit,
                                 @NotNull String sort) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        Where<T, Integer> where = qBuilder.where();
        where.ge(key, value);
        qBuilder.setWhere(where);
        // Selects rows where key >= value, at most limit of them, ordered by the raw sort string.
        qBuilder.limit(limit).orderByRaw(sort);
        return qBuilder.query();
    }

    @Override
    public List<T> selectLike(String key, String value) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        // value is used as the LIKE pattern as given, so the caller must supply any % or _
        // wildcards.
        qBuilder.where().like(key, value);
        return qBuilder.query();
    }

    @Override
    public List<T> selectOrSort(Map<String, Object> map, String sort) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        qBuilder.orderByRaw(sort);
        Set<String> keys = map.keySet();
        // A single key goes to select(map, sort), which binds the value through eq; with more keys
        // a raw OR clause is built, and keys with null values are skipped.
        if (keys.size() == 1) {
            return select(map, sort);
        } else {
            StringBuilder sb = new StringBuilder();
            boolean start = true;
            for (String key : keys) {
                Object value = map.get(key);
                if (value != null) {
                    if (!start) {
                        sb.append(" OR ");
                    }
                    start = false;
                    if (value instanceof String) {
                        // quotes inside the value are doubled so the SQL literal stays intact
                        sb.append(" " + key + " = '" + ((String) value).replace("'", "''") + "'");
                    } else {
                        sb.append(" " + key + " = " + value);
                    }
                }
            }
            Where<T, Integer> where = qBuilder.where();
            where = where.raw(sb.toString());
            qBuilder.orderByRaw(sort);
            SmLogger.d("or 查询 语句：" + where.getStatement());
            return qBuilder.query();
        }
    }

    @Override

    public List<T> selectWhereRaw(String query, SelectArg... args) throws SQLException {
        // The ? placeholders in query are filled from args, in order.
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        Where<T, Integer> where = qBuilder.where();
        where = where.raw(query, args);
        qBuilder.setWhere(where);
        return qBuilder.query();
    }


    @Override
    public void update(T t) throws SQLException {
        dao.update(t);
    }

    @Override
    public List<T> select(Map<String, Object> map) throws SQLException {
        // ORMLite matches every map entry by equality and joins them with AND.
        return dao.queryForFieldValues(map);
    }

    @Override
    public void delete(String key, String value) throws SQLException {
        // Loads the matching rows first and then deletes them one by one through deleteList.
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        qBuilder.where().eq(key, value);
        List<T> list = qBuilder.query();
        if (list != null) deleteList(list);
    }

    @Override
    public List<T> select(String key, Object value, Object value2) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        // SQL BETWEEN includes both ends, so rows equal to value or value2 are returned.
        qBuilder.where().between(key, value, value2);
        return qBuilder.query();
    }

    @Override
    public List<T> selectWhereRaw(String query, String sortSql, SelectArg... args) throws SQLException {
        QueryBuilder<T, Integer> queryBuilder = dao.queryBuilder();
        Where<T, Integer> where = queryBuilder.where();
        where = where.raw(query, args);
        queryBuilder.setWhere(where);
        queryBuilder.orderByRaw(sortSql);
        return queryBuilder.query();
    }

    @Override
    public List<T> select(String key, long start, long end, String order) throws SQLException {
        QueryBuilder<T, Integer> q = dao.queryBuilder();
        q.where().between(key, start, end);
        q.orderByRaw(order);
        return q.query();
    }

    @Override
    public List<T> select(Map<String, Object> map, String order) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        // An empty map adds no WHERE clause, so every row comes back, sorted by order.
        if (!map.isEmpty()) {
            Where<T, Integer> where = qBuilder.where();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                where.eq(entry.getKey(), entry.getValue());
            }
            // where.and(n) joins the last n eq clauses into one AND; a single clause needs no
            // joining.
            if (map.size() > 1) {
                where.and(map.size());
            }
        }
        qBuilder.orderByRaw(order);
        return qBuilder.query();
    }

    @Override
    public List<T> selectWhereRaw(String query, String orderSql, long limit, SelectArg... args) throws SQLException {
        QueryBuilder<T, Integer> qBuilder = dao.queryBuilder();
        Where<T, Integer> where = qBuilder.where();
        where = where.raw(query, args);
        qBuilder.setWhere(where);
        // Both the row cap and the raw ORDER BY are applied, so the first limit rows after sorting
        // are returned.
        qBuilder.limit(limit).orderByRaw(orderSql);
        return qBuilder.query();
    }
}
