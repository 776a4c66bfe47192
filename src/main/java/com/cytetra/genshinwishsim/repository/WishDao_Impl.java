/*
 * Implements WishDao over a Room table named wishes whose rows carry wishId, banner, star and
 * name. Every method runs its SQL through CoroutinesRoom.execute and completes through the Kotlin
 * continuation it is given. The constructor builds two pieces of state shared by the writes: an
 * insertion adapter that binds a WishEntity to the INSERT, and a reusable DELETE statement. The
 * read builds a fresh pooled query on each call. Each write runs between beginTransaction and
 * endTransaction, and setTransactionSuccessful is reached only if it did not throw, so a failure
 * rolls the change back.
 */
package com.cytetra.genshinwishsim.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WishDao_Impl implements WishDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WishEntity> __insertionAdapterOfWishEntity;

    private final SharedSQLiteStatement __preparedStmtOfClearBannerResult;

    public WishDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWishEntity = new EntityInsertionAdapter<WishEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a wishId of 0 into NULL, so a WishEntity whose id is still 0
                // inserts NULL for wishId rather than 0. OR ABORT makes a constraint conflict
                // throw.
                return "INSERT OR ABORT INTO `wishes` (`wishId`,`banner`,`star`,`name`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WishEntity value) {
                // Bind positions are 1-based and follow the column list: wishId, banner, star,
                // then getDisplayName into the name column.
                stmt.bindLong(1, value.getWishId());
                // A null banner, star or display name must go through bindNull and is stored as
                // SQL NULL.
                if (value.getBanner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBanner());
                }
                if (value.getStar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStar());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
            }
        };
        this.__preparedStmtOfClearBannerResult = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM wishes WHERE banner = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertWish(final WishEntity wish, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWishEntity.insert(wish);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertWish(final List<WishEntity> wish, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every entity in the list shares this one transaction. If the third of five
                    // rows aborts, the first two are rolled back too.
                    __insertionAdapterOfWishEntity.insert(wish);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearBannerResult(final String banner, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement, which is bound before the
                // transaction begins. The finally block releases it so it can be reused even after
                // a failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearBannerResult.acquire();
                int _argIndex = 1;
                // A null banner binds NULL, and banner = NULL is never true in SQL, so this call
                // then deletes nothing.
                if (banner == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, banner);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearBannerResult.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getBannerResult(final String banner, final Continuation<? super List<WishEntity>> continuation) {
        final String _sql = "SELECT * FROM wishes WHERE banner = ?";
        // A pooled query with one bind argument. It is bound here on the calling thread and
        // released in the callable's finally block, so it is used for this one call only.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As with the delete, a null banner matches no rows and yields an empty list.
        if (banner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, banner);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<List<WishEntity>>() {
            @Override
            public List<WishEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong index.
                    final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishId");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Sized to the row count so the list does not grow while it is filled.
                    final List<WishEntity> _result = new ArrayList<WishEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishEntity _item;
                        final String _tmpBanner;
                        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        final String _tmpStar;
                        _tmpStar = _cursor.getString(_cursorIndexOfStar);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        // The constructor takes only banner, star and name, so the id is read and
                        // set afterwards.
                        _item = new WishEntity(_tmpBanner,_tmpStar,_tmpDisplayName);
                        final int _tmpWishId;
                        _tmpWishId = _cursor.getInt(_cursorIndexOfWishId);
                        _item.setWishId(_tmpWishId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even if reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
