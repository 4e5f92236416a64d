/*
 * Declares the per-entity database operations that DBCommonSession implements on top of ORMLite.
 * Keys are column names, and the where, sort and order strings are raw SQL fragments passed
 * through unchanged. Every data method can throw SQLException.
 */
package com.galbedex.lib.db;

import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
public interface ISmDBCommon<T> {
    /**
     * In DBCommonSession, an empty where string counts every row.
     */
    long count(String where) throws SQLException;

    int delete(T t) throws SQLException;

    void delete(String key, String value) throws SQLException;

    int deleteAll() throws SQLException;

    void deleteList(List<T> list) throws SQLException;

    T insert(T t) throws SQLException;

    void insertList(List<T> list) throws SQLException;

    T insertOrUpdate(T t) throws SQLException;

    List<T> limit(long start, long length) throws SQLException;

    /**
     * Releases the shared helper used by all sessions, not only this one.
     */
    void releaseHelper();

    List<T> select(String key, long start, long end, String order) throws SQLException;

    List<T> select(String key, Object start, Object end) throws SQLException;

    List<T> select(String key, String value) throws SQLException;

    List<T> select(Map<String, Object> map) throws SQLException;

    List<T> select(Map<String, Object> map, String order) throws SQLException;

    List<T> selectAll() throws SQLException;

    List<T> selectAndSort(String key, String value, String sort) throws SQLException;

    /**
     * DBCommonSession uses the last argument as a raw ORDER BY string, not as a field name.
     */
    List<T> selectGeLimit(@NotNull String key, @NotNull Object value, long limit, @NotNull String field) throws SQLException;

    List<T> selectLike(String key, String value) throws SQLException;

    List<T> selectOrSort(Map<String, Object> map, String sort) throws SQLException;

    List<T> selectWhereRaw(String query, String orderSql, long limit, SelectArg... args) throws SQLException;

    List<T> selectWhereRaw(String query, String orderSql, SelectArg... args) throws SQLException;

    List<T> selectWhereRaw(String query, SelectArg... args) throws SQLException;

    void update(T t) throws SQLException;
}
