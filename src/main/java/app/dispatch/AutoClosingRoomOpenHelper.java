package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** The database helper's recorded statements, compiled only when they run. */
public final class AutoClosingRoomOpenHelper {
    private AutoClosingRoomOpenHelper() {
    }

    /** A statement recorded for later: its SQL text (a) and its bind arguments in order (b). */
    public static final class AutoClosingSupportSqliteStatement {
        public final String a;
        public final List<Object> b = new ArrayList<>();

        public AutoClosingSupportSqliteStatement(String sql) {
            this.a = sql;
        }
    }
}
