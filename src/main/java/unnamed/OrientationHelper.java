/*
 * Combines two unrelated jobs on one abstract base: per-axis layout measurement that subclasses
 * implement, and the schema callbacks for a Room database with a single DocModel table.
 * getItemStart and getItemEnd combine the size field, the margins and alignment held in the other
 * two fields, and getItemValue to split the leftover space on either side of an item. The database
 * methods use only the connection they are given.
 */
package unnamed;

import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

public abstract class OrientationHelper {
    /**
     * getItemStart and getItemEnd cast this to ItemMargins, so it must hold one when they are
     * called.
     */
    public final Object mLayoutManager;
    /**
     * Starts at Integer.MIN_VALUE when built from a layout manager; the gap methods treat it as
     * the total length shared by the item and its two gaps.
     */
    public int size;
    /**
     * The first constructor stores a Rect here, but the gap methods cast it to Alignment, so only
     * an object built with the three-argument constructor and an Alignment can use them.
     */
    public final Object tmpRect;

    public OrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.size = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.mLayoutManager = layoutManager;
    }

    public OrientationHelper(int size, Object mLayoutManager, Object tmpRect) {
        this.size = size;
        this.mLayoutManager = mLayoutManager;
        this.tmpRect = tmpRect;
    }

    /**
     * Codes 0 and 1 each build an OrientationHelperAdapter with the code passed on as a byte; any
     * other code is logged and null is returned, so callers must check.
     */
    public static OrientationHelper create(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int i) {
        if (i == 0) {
            return new OrientationHelperAdapter(layoutManager, (byte) 0);
        }
        if (i == 1) {
            return new OrientationHelperAdapter(layoutManager, (byte) 1);
        }
        Logger2.error("invalid orientation");
        return null;
    }

    /**
     * IF NOT EXISTS and INSERT OR REPLACE with a fixed row id let this run again on an existing
     * database without error or a second hash row.
     */
    public void createAllTables(SQLiteConnection streamCloser) {
        KoinHelper.execSql(streamCloser, "CREATE TABLE IF NOT EXISTS `DocModel` (`path` TEXT NOT NULL, `title` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `favoriteAt` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `recentAt` INTEGER NOT NULL, `docType` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        KoinHelper.execSql(streamCloser, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        KoinHelper.execSql(streamCloser, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24a9062b80362f2fb240430bceb3329d')");
    }

    /**
     * Only DocModel is dropped; room_master_table stays.
     */
    public void dropAllTables(SQLiteConnection streamCloser) {
        KoinHelper.execSql(streamCloser, "DROP TABLE IF EXISTS `DocModel`");
    }

    // Space left after the item, depending on the alignment held in tmpRect.
    public Float getItemStart(int i) {
        int size = this.size;
        ItemMargins margins = (ItemMargins) this.mLayoutManager;
        int ordinal = ((Alignment) this.tmpRect).ordinal();
        // Start alignment: size 100, startMargin 8, item 30 leaves 100 - 8 - 30 = 62 after the
        // item; a null item value gives null.
        if (ordinal == 0) {
            Number item = getItemValue(i);
            if (item != null) {
                return Float.valueOf(size - margins.startMargin - item.floatValue());
            }
            return null;
        } else if (ordinal == 1) {
            Number item2 = getItemValue(i);
            if (item2 != null) {
                return Float.valueOf((((float) size) - item2.floatValue()) / 2.0f);
            }
            return null;
        } else if (ordinal != 2) {
            Unreachable.fail();
            return null;
        } else {
            // For every alignment, this result plus getItemEnd's result plus the item value adds
            // up to size.
            return margins.endMargin;
        }
    }

    // Space left before the item, depending on the alignment held in tmpRect.
    public Float getItemEnd(int i) {
        int size = this.size;
        ItemMargins margins = (ItemMargins) this.mLayoutManager;
        int ordinal = ((Alignment) this.tmpRect).ordinal();
        if (ordinal == 0) {
            return margins.startMargin;
        }
        if (ordinal == 1) {
            Number item = getItemValue(i);
            if (item != null) {
                return Float.valueOf((((float) size) - item.floatValue()) / 2.0f);
            }
            return null;
        } else if (ordinal != 2) {
            Unreachable.fail();
            return null;
        } else {
            // End alignment mirrors the start case: 100 - 8 - 30 = 62 before the item when
            // endMargin is 8.
            Number item2 = getItemValue(i);
            if (item2 != null) {
                return Float.valueOf(size - margins.endMargin - item2.floatValue());
            }
            return null;
        }
    }

    public void onPreMigrate(SQLiteConnection streamCloser) {
    }

    public void onPostMigrate(SQLiteConnection streamCloser) {
    }

    public void onOpen(SQLiteConnection streamCloser) {
        ConnectionSetup.configure(streamCloser);
    }

    /**
     * Downgrades are refused outright with IllegalStateException.
     */
    public void onDowngrade(SQLiteConnection streamCloser) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Expects 11 NOT NULL columns with only path as primary key, and no foreign keys or indices;
     * this list must stay in step with the CREATE TABLE in createAllTables or a freshly created
     * table fails validation.
     */
    public ValidationResult validateMigration(SQLiteConnection streamCloser) {
        HashMap hashMap = new HashMap(11);
        hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, 1));
        hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        hashMap.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, 1));
        hashMap.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        hashMap.put("favoriteAt", new TableInfo.Column("favoriteAt", "INTEGER", true, 0, null, 1));
        hashMap.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, 1));
        hashMap.put("recentAt", new TableInfo.Column("recentAt", "INTEGER", true, 0, null, 1));
        hashMap.put("docType", new TableInfo.Column("docType", "INTEGER", true, 0, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expected = new TableInfo("DocModel", hashMap, hashSet, hashSet2);
        TableInfo found = TableInfo.read(streamCloser, "DocModel");
        if (expected.equals(found)) {
            return new ValidationResult(true, null);
        }
        // The failure message carries both table descriptions so the differing columns can be
        // compared.
        return new ValidationResult(false, "DocModel(arr.pdfreader.documentreader.data.model.DocModel).\n Expected:\n" + expected + "\n Found:\n" + found);
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    /**
     * A null here makes the gap methods return null for every alignment that needs the item size.
     */
    public abstract Float getItemValue(int i);

    public abstract int getMode();

    public abstract int getModeOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedMeasurementEnd(View view);

    public abstract int getDecoratedMeasurementStart(View view);

    public abstract void offsetChildren(int i);
}
