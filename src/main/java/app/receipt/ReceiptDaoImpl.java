/*
 * Stores and reads receipts in the ReceiptEntity table through Room. On insert, a receipt's fields
 * are bound to the seven statement slots: the date becomes a timestamp, the price a plain decimal
 * string and the attributes a JSON string. The write runs inside one transaction on Room's
 * coroutine executor. Reading builds a LiveData whose query selects at most one row and maps it
 * back through the same conversions. Room's invalidation tracker reruns that query whenever
 * ReceiptEntity changes, so an insert here refreshes any observer of getLatestReceipt.
 */
package app.receipt;

import converters.DateConverter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;

import app.common.JsonFormats;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import text.DecimalParser;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ReceiptDaoImpl implements ReceiptDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Receipt> insertionAdapter;
    /**
     * Turns dates into timestamps on write and back into dates on read.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final DecimalParser decimalConverter = new DecimalParser();
    public final JsonFormats attributesConverter = JsonFormats.instance;

    public ReceiptDaoImpl(RoomDatabase database) {
        this.database = database;
        // Statement slots are 1-based and follow the column order in createQuery, so a new column
        // needs a matching bind index and placeholder.
        this.insertionAdapter = new EntityInsertionAdapter<Receipt>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Receipt entity) {
                statement.bindLong(1, entity.id);
                if (entity.category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.category);
                }
                if (entity.categoryCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.categoryCode);
                }
                // A null timestamp from the converter is stored as SQL NULL rather than as 0.
                Long timestamp = dateConverter.toTimestamp(entity.date);
                if (timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timestamp);
                }
                if (entity.productName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.productName);
                }
                // toPlainString avoids exponent notation, so a price of new BigDecimal("1E+3") is
                // stored as "1000". The text keeps the exact scale, and the read side parses it
                // back.
                String priceStr = entity.price == null ? null : entity.price.toPlainString();
                if (priceStr == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, priceStr);
                }
                // Attributes are always bound as text. An empty list is written as "[]", so the
                // column is never bound to NULL.
                String attributesStr = JsonFormats.gson.toJson(entity.attributes, new AttributeWriteToken().getType());
                statement.bindString(7, attributesStr);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a receipt built with id 0 is
                // inserted without an explicit id. OR REPLACE overwrites any row that conflicts on
                // a unique constraint instead of failing.
                return "INSERT OR REPLACE INTO `ReceiptEntity` (`id`,`category`,`categoryCode`,`date`,`productName`,`price`,`attributes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<Receipt> getLatestReceipt() {
        // The query has no ORDER BY, so LIMIT 1 returns whichever row SQLite yields first. The
        // column aliases must match the names looked up in the callable below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `ReceiptEntity`.`id` AS `id`, `ReceiptEntity`.`category` AS `category`, `ReceiptEntity`.`categoryCode` AS `categoryCode`, `ReceiptEntity`.`date` AS `date`, `ReceiptEntity`.`productName` AS `productName`, `ReceiptEntity`.`price` AS `price`, `ReceiptEntity`.`attributes` AS `attributes` FROM ReceiptEntity LIMIT 1", 0);
        InvalidationTracker tracker = database.getInvalidationTracker();
        String[] tables = {"ReceiptEntity"};
        Callable<Receipt> callable = new Callable<Receipt>() {
            @Override
            public Receipt call() throws Exception {
                // Runs on each refresh of the LiveData. The cursor is closed in finally even if
                // mapping throws.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if an alias is missing, so renaming a column
                    // here or in the SELECT must be done in both places.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int catIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int prodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int attrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");

                    Receipt result = null;
                    // An empty table leaves result null, so observers receive null rather than an
                    // exception.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String cat = cursor.isNull(catIndex) ? null : cursor.getString(catIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        Long dateVal = cursor.isNull(dateIndex) ? null : cursor.getLong(dateIndex);
                        Date parsedDate = dateConverter.toDate(dateVal);
                        String prodVal = cursor.isNull(prodIndex) ? null : cursor.getString(prodIndex);
                        String priceVal = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                        // A null price column stays null and makes the Receipt constructor throw;
                        // the same holds for the other non-null columns.
                        BigDecimal priceObj = priceVal == null ? null : DecimalParser.parseDecimal(priceVal);
                        String attrVal = cursor.isNull(attrIndex) ? null : cursor.getString(attrIndex);
                        // Gson returns null for a null JSON string, which the Receipt constructor
                        // then rejects. "[]" gives an empty list.
                        List<ReceiptAttribute> attrsList = (List<ReceiptAttribute>) JsonFormats.gson.fromJson(attrVal, new AttributeReadToken().getType());
                        result = new Receipt(id, cat, code, parsedDate, prodVal, priceObj, attrsList);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // The query is shared by every run, so it is released only when the callable goes away
            @Override
            public void finalize() {
                statement.release();
            }
        };
        // Observes only ReceiptEntity. The false flag means the callable runs outside a
        // transaction each time the tracker reports that table changed.
        return tracker.createLiveData(tables, false, callable);
    }

    @Override
    public Object insertReceipt(final Receipt receipt, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable in its transaction context. The returned
        // Object is the suspending call's result or its suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Room throws here if the call is made inside a suspending transaction on this
                // thread, before a blocking transaction is started.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(receipt);
                    // If the insert throws, this line is skipped and endTransaction rolls the
                    // write back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
