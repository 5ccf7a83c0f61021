/*
 * Implements the h2.f_2 binding calls with two behaviours chosen by mode. Mode 0 records each
 * value into a List, and any other mode forwards to an SQLiteProgram using the same 1-based index.
 * The only constructor shown sets mode 1, so calls through it always reach SQLiteProgram.
 */
package app.connection;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

public class StatementBinder implements h2.f_2 {
    /**
     * In mode 0 this holds a List, otherwise an SQLiteProgram. Each method casts it according to
     * mode, so a mismatched pair throws ClassCastException.
     */
    public final Object delegate;
    /**
     * 0 selects list recording, and every other value selects forwarding to the SQLiteProgram.
     */
    public final int mode;

    // Binding indexes are 1-based; the list grows with nulls up to the index.
    public final void bindArgument(int index, Object value) {
        // An index of 0 gives -1, which skips the growth step and makes set throw
        // IndexOutOfBoundsException.
        int listIndex = index - 1;
        if (listIndex >= ((List) delegate).size()) {
            int size = ((List) delegate).size();
            if (size <= listIndex) {
                // Adds one null per pass until the list reaches listIndex + 1 elements. For
                // example, index 3 on an empty list adds three nulls (size counts 0, 1, 2) and
                // then sets slot 2.
                while (true) {
                    ((List) delegate).add(null);
                    if (size == listIndex) {
                        break;
                    }
                    size++;
                }
            }
        }
        ((List) delegate).set(listIndex, value);
    }

    @Override
    public final void A(int index) {
        switch (this.mode) {
            case 0:
                bindArgument(index, null);
                return;
            default:
                ((SQLiteProgram) this.delegate).bindNull(index);
                return;
        }
    }

    @Override
    public final void C(int index, double value) {
        switch (this.mode) {
            case 0:
                bindArgument(index, value);
                return;
            default:
                ((SQLiteProgram) this.delegate).bindDouble(index, value);
                return;
        }
    }

    @Override
    public final void W(int index, long value) {
        switch (this.mode) {
            case 0:
                bindArgument(index, value);
                return;
            default:
                ((SQLiteProgram) this.delegate).bindLong(index, value);
                return;
        }
    }
    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((SQLiteProgram) this.delegate).close();
                return;
        }
    }

    @Override
    public final void e0(int index, byte[] value) {
        switch (this.mode) {
            case 0:
                bindArgument(index, value);
                return;
            default:
                ((SQLiteProgram) this.delegate).bindBlob(index, value);
                return;
        }
    }

    @Override
    public final void o(int index, String value) {
        switch (this.mode) {
            case 0:
                xb.b_2.L(value, "value");
                bindArgument(index, value);
                return;
            default:
                xb.b_2.L(value, "value");
                ((SQLiteProgram) this.delegate).bindString(index, value);
                return;
        }
    }

    public StatementBinder(SQLiteProgram delegate) {
        this.mode = 1;
        xb.b_2.L(delegate, "delegate");
        this.delegate = delegate;
    }

}
