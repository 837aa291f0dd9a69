/*
 * Concrete database that opens its file through a callback. The callback creates the scan_class
 * and create_class tables, each with an autoincrement id and Title, Type and Data text columns,
 * plus a master table holding one fixed identity row. It also hands out one lazily built DAO of
 * each kind, shared by all callers of this instance.
 */
package com.velsavik.qrscanner.barcode.translator.Database;

import android.content.Context;

import c.u.e_2;

import d.c.a.a.a.database.CreateClassDao;
import d.c.a.a.a.database.CreateClassDaoImpl;
import d.c.a.a.a.database.ScanClassDao;
import d.c.a.a.a.database.ScanClassDaoImpl;

import java.util.Objects;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
    /**
     * Volatile so that the unlocked first read in the getters sees a fully built DAO.
     */
    public volatile ScanClassDao _scanClassDao;

    public volatile CreateClassDao _createClassDao;

    @Override
    public c.w.a.c_2 d(c.u.a_2 configuration) {
        final e_2 _openCallback = new e_2(configuration, new e_2.a_2(2) {
            // IF NOT EXISTS makes the creates harmless on an existing file, and INSERT OR REPLACE
            // keeps a single row with id 42.
            @Override
            public void a(c.w.a.b_2 _db) {
                ( (c.w.a.f.a_2) _db ).k.execSQL("CREATE TABLE IF NOT EXISTS `scan_class` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT, `Type` TEXT, `Data` TEXT)");
                ( (c.w.a.f.a_2) _db ).k.execSQL("CREATE TABLE IF NOT EXISTS `create_class` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT, `Type` TEXT, `Data` TEXT)");
                ( (c.w.a.f.a_2) _db ).k.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ( (c.w.a.f.a_2) _db ).k.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c212f1b5c0999d4ab7650bf99e49aa21\")");
            }
        }, "c212f1b5c0999d4ab7650bf99e49aa21", "94853244c9c3ba4aa5c3b2a4b6ea1308");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails fast with IllegalArgumentException before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        Objects.requireNonNull((c.w.a.f.c_2) configuration.a);
        return new c.w.a.f.b_2(_context, _name, _openCallback);
    }

    @Override
    public c.u.c_2 c() {
        // Built over the same two table names the open callback creates.
        return new c.u.c_2(this, "scan_class", "create_class");
    }

    @Override
    public CreateClassDao getCreateDao() {
        // Double-checked locking: the fast path skips the lock once the field is set, and the
        // second null check under the lock stops two threads from each creating a DAO.
        if (_createClassDao != null) {
            return _createClassDao;
        } else {
            synchronized(this) {
                if(_createClassDao == null) {
                    _createClassDao = new CreateClassDaoImpl(this);
                }
                return _createClassDao;
            }
        }
    }

    @Override
    public ScanClassDao getScanDao() {
        if (_scanClassDao != null) {
            return _scanClassDao;
        } else {
            synchronized(this) {
                if(_scanClassDao == null) {
                    _scanClassDao = new ScanClassDaoImpl(this);
                }
                return _scanClassDao;
            }
        }
    }
}
