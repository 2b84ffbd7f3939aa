/*
 * Abstract base for SQLite-backed caches of CacheRecord subclasses. The constructor keeps a
 * database name and a CacheHelper, and each subclass supplies the two converters between a record
 * and a row: ContentValues for writes and a Cursor for reads. The storage work is done by native
 * methods bound from the library loaded in the static block.
 */
package com.mobile.auth.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mobile.auth.model.CacheRecord;

import java.util.List;

// 数据库缓存实现类
public abstract class DatabaseCache<T extends CacheRecord> {
    // 类名
    private static final String TAG;
    private SQLiteDatabase database;
    private String dbName;
    private CacheHelper helper;

    public DatabaseCache(String dbName, CacheHelper helper) {
        this.dbName = dbName;
        this.helper = helper;
        a(10485760L); // 10 MB
    }

    static {
        // Loading happens at class initialization, before any constructor runs, so the native
        // methods, including the one the constructor calls, resolve against this library; if
        // loading fails the class cannot initialize.
        System.loadLibrary("alicomphonenumberauthsdk-nolog-online-release_alijtca_plus");
        TAG = DatabaseCache.class.getName();
    }

    protected native String a(List<T> list);

    protected native int a(SQLiteDatabase sQLiteDatabase);

    public native synchronized void a(long remaining);

    public native SQLiteDatabase a();

    protected native synchronized void a(SQLiteDatabase sQLiteDatabase, int limit);

    // 将对象转换为数据库记录
    protected abstract ContentValues toContentValues(T t);

    public native synchronized void a(List<T> t, long limit, int step);

    public native SQLiteDatabase b();

    public native void c();

    // 从数据库游标转换为对象
    protected abstract T fromCursor(Cursor cursor);

    public native synchronized void b(T t);

    public native synchronized void b(List<T> list);

    public native synchronized List<T> a(long start, long end, int count);

    public native synchronized List<T> a(int limit, int offset, String field);

    public native synchronized long d();
}
