/*
 * Abstract database type that hands out two accessors: a ScanClassDao and a CreateClassDao.
 */
package com.velsavik.qrscanner.barcode.translator.Database;

import c.u.d_2;

import d.c.a.a.a.database.CreateClassDao;
import d.c.a.a.a.database.ScanClassDao;

public abstract class ApplicationDatabase extends d_2 {
    public abstract ScanClassDao getScanDao();
    public abstract CreateClassDao getCreateDao();
}
